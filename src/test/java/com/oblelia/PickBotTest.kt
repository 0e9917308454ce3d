package com.oblelia

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.BackendServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J15: the drawer's "More" opens the picker of the viewer's bots (the stub's available bots);
 * picking one (Reverse, not the default Echo) closes the picker and opens a chat with that bot.
 */
@RunWith(RobolectricTestRunner::class)
class PickBotTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aPickedBotOpensAChatWithIt() {
        rule.pickBot("Reverse")

        // The chat screen, its app bar naming the picked bot; the picker is gone.
        rule.waitUntil(20_000) {
            rule.onAllNodes(hasTestTag("MESSAGE_INPUT")).fetchSemanticsNodes().isNotEmpty() &&
                rule.onAllNodes(hasText("Reverse")).fetchSemanticsNodes().isNotEmpty()
        }
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("yourBots")).fetchSemanticsNodes().isEmpty() }
        rule.onNode(hasText("Echo")).assertDoesNotExist()
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}

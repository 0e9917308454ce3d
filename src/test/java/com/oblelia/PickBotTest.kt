package com.oblelia

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J15: the drawer's "More" opens the picker of the viewer's bots; picking one (Reverse, not the
 * default Echo) opens a chat with it, where a message sent goes to that bot.
 */
@RunWith(RobolectricTestRunner::class)
class PickBotTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aPickedBotOpensAChatWithIt() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("homeMenu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("homeMenu").performClick()
        rule.waitForText("More")
        rule.onNodeWithText("More").performClick()
        val reverse = hasText("Reverse") and hasAnyAncestor(hasTestTag("yourBots"))
        rule.waitUntil(10_000) { rule.onAllNodes(reverse).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(reverse).performClick()

        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("chatInput")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("chatInput").performTextInput("Hello")
        rule.onNodeWithTag("chatSend").performClick()
        rule.waitUntil(20_000) { server.messages().size == 2 }
        assertEquals(listOf("human: Hello", "Reverse: olleH"), server.messages())
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}

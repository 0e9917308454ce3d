package com.oblelia

import android.os.Looper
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
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J15: the drawer's "More" opens the picker of the viewer's bots (the stub's available bots);
 * picking one (Reverse, not the default Echo) closes the picker and opens a chat with that bot;
 * its search lists the bots the server finds.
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

    /** Typing in the picker's search lists the server's matching bot (Word Count, not one of the viewer's) and drops the others. */
    @Test
    fun thePickersSearchListsTheMatchingBots() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("homeMenu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("homeMenu").performClick()
        rule.waitForText("More")
        rule.onNodeWithText("More").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(inPicker("Echo")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("yourBotsSearch").performTextInput("count")
        // The search starts after its pause on the main looper, whose clock moves only when told to.
        rule.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            rule.onAllNodes(inPicker("Word Count")).fetchSemanticsNodes().isNotEmpty()
        }
        rule.onNode(inPicker("Echo")).assertDoesNotExist()
    }

    private fun inPicker(bot: String) = hasText(bot) and hasAnyAncestor(hasTestTag("yourBots"))

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}

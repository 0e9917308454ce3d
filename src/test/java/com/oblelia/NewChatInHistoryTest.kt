/*
 * Checks the order of the chat history after a chat is started from home. The history is opened
 * once with a seeded chat and left with a back press. A chat with Echo is then started from home
 * and the history opened again, where its first row must name Echo. One fixed email serves both
 * the login rule and the seeded chat, so they belong to the same user.
 */
package com.oblelia

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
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
 * J13 with J7: a chat the user starts from home after the history was listed heads the history
 * when it is opened again.
 */
@RunWith(RobolectricTestRunner::class)
class NewChatInHistoryTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn(EMAIL) { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Matches a history row by any text inside it, such as its bot's name or its message.
     */
    private fun chatRow(text: String) = hasTestTag("chatItem") and hasAnyDescendant(hasText(text))

    private fun openChatHistory(shown: String) {
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("homeMenu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("homeMenu").performClick()
        rule.waitForText("All chats")
        rule.onNodeWithText("All chats").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(chatRow(shown)).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Sends the system back press on the UI thread, as a device's back button would.
     */
    private fun back() = rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }

    @Test
    fun newChatHeadsTheHistory() {
        server.addChat(EMAIL, "Shout", "Shout chat", "Hello shout")
        openChatHistory("Hello shout")
        back()
        rule.sendFromHome("Brand new")
        val inChat = hasText("Brand new") and hasAnyAncestor(hasTestTag("chatMessages"))
        // Two matching nodes: the user's message and Echo's answer, which repeats its text.
        rule.waitUntil(20_000) { rule.onAllNodes(inChat).fetchSemanticsNodes().size == 2 }
        back()
        openChatHistory("Hello shout")
        rule.waitUntil(10_000) { rule.onAllNodes(chatRow("Echo")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasTestTag("chatItem"))[0].assert(hasAnyDescendant(hasText("Echo")))
    }

    companion object {
        private const val EMAIL = "newchat@example.com"
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}

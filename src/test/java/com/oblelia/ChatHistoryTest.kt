/*
 * These Robolectric tests launch MainActivity logged in as EMAIL against a stub backend that is
 * started once for the whole class. Each test seeds chats directly in the stub, or makes them
 * through the UI, before reaching the list through the home menu and "All chats". Rows are matched
 * by their chatItem tag plus a descendant's text. The assertions read both the screen's semantics
 * and the stub's stored chat ids.
 */
package com.oblelia

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J13: the viewer's chats, made in the stub, listed under the drawer's "All chats"; a chat swiped
 * away and its deletion confirmed is gone from the list and from the stub; each of two chats with one
 * bot, opened from the list, shows its own messages.
 */
@RunWith(RobolectricTestRunner::class)
class ChatHistoryTest {

    /**
     * Order 0 makes the login rule wrap the compose rule, so the login is set up before the
     * activity launches. The server is passed as a lambda so the lateinit field is read only when
     * the rule asks for it.
     */
    @get:Rule(order = 0)
    val login = StubBackend.loggedIn(EMAIL) { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Fails with a timeout if no history row shows [shown] within 10 s, so [shown] must be a
     * seeded chat's message.
     */
    private fun openChatHistory(shown: String) {
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("homeMenu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("homeMenu").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("All chats")).fetchSemanticsNodes().isNotEmpty() }
        // Scrolled to first because the entry may lie below the drawer's visible part.
        rule.onNodeWithText("All chats").performScrollTo().performClick()
        // Waiting on a chatItem row, not on the drawer entry, ensures the history list itself has
        // loaded.
        rule.waitUntil(10_000) { rule.onAllNodes(chatRow(shown)).fetchSemanticsNodes().isNotEmpty() }
    }

    /** A row of the chat history (not of the drawer's latest chats) showing [text]. */
    private fun chatRow(text: String) = hasTestTag("chatItem") and hasAnyDescendant(hasText(text))

    @Test
    fun listsTheViewersChats() {
        // The last argument is the message the history row is matched on.
        server.addChat(EMAIL, "Echo", "Echo chat", "Hello echo")
        server.addChat(EMAIL, "Shout", "Shout chat", "Hello shout")
        // Only the first row is waited for; the second must already be there when assertExists
        // runs.
        openChatHistory("Hello echo")
        rule.onNode(chatRow("Hello shout")).assertExists()
    }

    @Test
    fun deletedChatIsGoneOnScreenAndInTheStub() {
        // Both chats use the same bot, so they differ only in their text; the returned ids are
        // checked against the stub below.
        val kept = server.addChat(EMAIL, "Reverse", "Kept", "Keep me")
        val deleted = server.addChat(EMAIL, "Reverse", "Deleted", "Delete me")
        openChatHistory("Delete me")
        // The swipe reveals the Delete action, and the click on it confirms the deletion.
        rule.onNode(chatRow("Delete me")).performTouchInput { swipeLeft() }
        rule.onNodeWithText("Delete").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(chatRow("Delete me")).fetchSemanticsNodes().isEmpty() }
        rule.onNode(chatRow("Keep me")).assertExists()
        assertEquals(false, deleted in server.chatIds(EMAIL))
        assertEquals(true, kept in server.chatIds(EMAIL))
    }

    @Test
    fun longChatShowsItsEarlyMessagesWhenScrolledUp() {
        server.addChat(EMAIL, "Echo", "Long chat", *Array(60) { "Line ${it + 1}" })
        openChatHistory("Line 60")
        rule.onNode(chatRow("Line 60")).performClick()
        // The chat's pages hold 25 messages; the first message is two pages before the newest.
        rule.waitUntil(20_000) { runCatching { rule.onNodeWithTag("chatMessages").performScrollToNode(hasText("Line 1")) }.isSuccess }
    }

    @Test
    fun chatOpenedFromTheDrawersLatestChatsShowsItsMessages() {
        server.addChat(EMAIL, "Echo", "Drawer chat", "Opened from the drawer")
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("homeMenu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("homeMenu").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Opened from the drawer")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Opened from the drawer").performClick()
        // The ancestor check matches the message inside the chat, not the drawer row with the same
        // text.
        rule.waitUntil(10_000) {
            rule.onAllNodes(hasText("Opened from the drawer") and hasAnyAncestor(hasTestTag("chatMessages"))).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun eachChatOpenedFromAllChatsShowsItsOwnMessages() {
        val texts = listOf("Harbor lights at dusk", "Pine resin and smoke")
        val inChat = { text: String -> hasText(text) and hasAnyAncestor(hasTestTag("chatMessages")) }
        // Back goes through the activity's dispatcher on the UI thread.
        val back = { rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() } }
        for (text in texts) {
            rule.chatWithReply(text)
            back()
        }
        openChatHistory(texts[0])
        // Each pair destructures to (own, other), first in listed order and then reversed, so each
        // chat is checked against the other.
        for ((own, other) in listOf(texts, texts.reversed())) {
            rule.waitUntil(10_000) { rule.onAllNodes(chatRow(own)).fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(chatRow(own)).performClick()
            // The user's message and Echo's reply, which repeats it.
            rule.waitUntil(10_000) { rule.onAllNodes(inChat(own)).fetchSemanticsNodes().size == 2 }
            // About 2 s of repeated checks that the other chat's text never appears in this one.
            repeat(20) { Thread.sleep(100); rule.onNode(inChat(other)).assertDoesNotExist() }
            back()
        }
    }

    /**
     * The server lives for the whole class, so chats from earlier tests remain; tests tell rows
     * apart by unique text.
     */
    companion object {
        private const val EMAIL = "history@example.com"
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}

package com.oblelia

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J8 (acting on messages): in the chat with Echo, after its reply to the user's message has come
 * in, the user deletes the reply (long press, the bar's delete), clears the chat's context or
 * has the reply made again (only the latest reply offers it); or stops a reply still coming in.
 * The waits read the screen first: that runs the app's main thread, where the view model's work
 * goes on.
 */
@RunWith(RobolectricTestRunner::class)
class MessageActionsTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun deletingTheSelectedReplyDeletesItsQuestionToo() {
        val inChat = rule.chatWithReply("Delete this")
        // A long press opens the reply's menu, whose delete selects it for deleting.
        longPress(rule.onAllNodes(inChat)[1])
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Delete")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Delete")).performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("chatDeleteSelected")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("chatDeleteSelected").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(inChat).fetchSemanticsNodes().isEmpty() }
        rule.waitUntil(10_000) { server.messages().none { it.endsWith(": Delete this") } }
    }

    @Test
    fun clearingTheContextAddsAChatBreak() {
        rule.chatWithReply("Clear after this")
        rule.onNodeWithTag("chatClearContext").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("chatBreak")).fetchSemanticsNodes().isNotEmpty() }
        rule.waitUntil(10_000) { "chat_break: " in server.messages() }
    }

    @Test
    fun regeneratingTheReplyHasTheBotAnswerAgain() {
        rule.chatWithReply("Answer again")
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("messageRegenerate")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("messageRegenerate").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("messageRegenerate")).fetchSemanticsNodes().isNotEmpty() && "Echo: Answer again: 1" in server.remadeAnswers() }
    }

    @Test
    fun onlyTheLatestReplyOffersRegenerating() {
        rule.pickBot("Reverse")
        for ((text, reply) in listOf("stressed" to "desserts", "drawer" to "reward")) {
            rule.waitUntil(20_000) { rule.onAllNodes(hasTestTag("MESSAGE_INPUT")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithTag("MESSAGE_INPUT").performTextInput(text)
            rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("chatSend") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithTag("chatSend").performClick()
            rule.waitUntil(20_000) { rule.onAllNodes(hasText(reply) and hasAnyAncestor(hasTestTag("lastCompleteBotMessage"))).fetchSemanticsNodes().isNotEmpty() }
        }
        // The earlier reply, scrolled into view, has no regenerate button: only the latest one does.
        rule.onNodeWithTag("chatMessages").performScrollToNode(hasText("desserts"))
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("desserts") and hasAnyAncestor(hasTestTag("chatMessages"))).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(rule.onAllNodes(hasTestTag("messageRegenerate") and !hasAnyAncestor(hasTestTag("lastCompleteBotMessage"))).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun stoppingTheReplyCancelsIt() {
        // The reply comes in slowly, so it can be stopped before it is complete.
        server.setStreamDelayMillis(30_000)
        try {
            rule.sendFromHome("Stop this")
            rule.waitUntil(20_000) { rule.onAllNodes(hasTestTag("messageCancel")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithTag("messageCancel").performClick()
            rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("messageCancel")).fetchSemanticsNodes().isEmpty() && "Echo: " in server.cancelledAnswers() }
        } finally {
            server.setStreamDelayMillis(150)
        }
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}

package com.oblelia

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import backend.BackendServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J8 (delete): in the chat with Echo, after its reply has come in, the user long-presses the reply
 * and deletes the selection (the view model adds the question it answers when their authors
 * differ); the stub no longer holds the reply and the chat shows what the stub still holds.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteMessageTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun deletedReplyLeavesTheStubAndTheChat() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("homeInput")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("homeInput").performTextInput("Delete this")
        rule.onNodeWithTag("homeSend").performClick()
        val inChat = hasText("Delete this") and hasAnyAncestor(hasTestTag("chatMessages"))
        rule.waitUntil(20_000) { rule.onAllNodes(inChat).fetchSemanticsNodes().size == 2 }
        rule.onAllNodes(inChat)[1].performTouchInput { longClick() }
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("chatDeleteSelected")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("chatDeleteSelected").performClick()
        rule.waitUntil(10_000) { "Echo: Delete this" !in server.messages() }
        rule.waitUntil(10_000) { rule.onAllNodes(inChat).fetchSemanticsNodes().size == server.messages().size }
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}

package com.oblelia

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import backend.BackendServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J8 (retry): the user's message fails to send (the stub refuses that one send); the message shows
 * its retry button, and a tap sends it again: the stub takes it and Echo's reply comes in.
 */
@RunWith(RobolectricTestRunner::class)
class RetryMessageTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun retryingAFailedMessageSendsIt() {
        server.failNextSend()
        rule.sendFromHome("Retry this")
        rule.waitUntil(20_000) { rule.onAllNodes(hasTestTag("messageRetry")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("messageRetry").performClick()
        val inChat = hasText("Retry this") and hasAnyAncestor(hasTestTag("chatMessages"))
        rule.waitUntil(20_000) { rule.onAllNodes(inChat).fetchSemanticsNodes().size == 2 && "human: Retry this" in server.messages() }
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}

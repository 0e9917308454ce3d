package com.oblelia

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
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
 * J7: on the home screen (loaded with the stub's bots) the user types a message and presses send;
 * the chat with the selected bot (Echo) opens, sends the message to the stub, and shows it and
 * the bot's reply, which comes over the updates channel.
 */
@RunWith(RobolectricTestRunner::class)
class SendMessageTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun sentMessageAndTheBotsReplyAppearInTheChat() {
        rule.sendFromHome("Hello bot")
        // Echo answers with the text it was sent: the chat shows it twice, the message and the reply.
        val inChat = hasText("Hello bot") and hasAnyAncestor(hasTestTag("chatMessages"))
        rule.waitUntil(30_000) { rule.onAllNodes(inChat).fetchSemanticsNodes().size == 2 }
        assertEquals(listOf("human: Hello bot", "Echo: Hello bot"), server.messages())
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}

/*
 * Checks that mentioning another bot in a chat sends the message to that bot, by driving the
 * screen and reading the stub's ordered transcript. The login rule (order 0) sets up the user on
 * the class's server before the activity rule (order 1) starts the app.
 */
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
 * J11: in a chat with Echo the user types "@Rev", picks Reverse from the suggestions (the input
 * then names "@Reverse "), writes the message and sends it: Reverse answers it.
 */
@RunWith(RobolectricTestRunner::class)
class MentionBotTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Idles the screen before each check, so the app's pending work on the main thread runs; the
     * condition is polled for up to 20 s.
     */
    private fun waitForStub(condition: () -> Boolean) = rule.waitUntil(20_000) { rule.waitForIdle(); condition() }

    @Test
    fun mentionedBotAnswersTheMessage() {
        rule.sendFromHome("Hello bot")
        waitForStub { server.messages().size == 2 }
        rule.waitUntil(20_000) { rule.onAllNodes(hasTestTag("MESSAGE_INPUT")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("MESSAGE_INPUT").performTextInput("@Rev")
        val suggestion = hasText("Reverse") and hasAnyAncestor(hasTestTag("mentionSuggestions"))
        rule.waitUntil(20_000) { rule.onAllNodes(suggestion).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(suggestion).performClick()
        // Typing waits until the picked suggestion has turned "@Rev" into "@Reverse ", trailing
        // space included, so the next text follows the full mention.
        rule.waitUntil(20_000) { rule.onAllNodes(hasTestTag("MESSAGE_INPUT") and hasText("@Reverse ")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("MESSAGE_INPUT").performTextInput("stressed")
        rule.onNodeWithTag("chatSend").performClick()
        // The message keeps its mention and Reverse, not the chat's Echo, answers it.
        waitForStub { server.messages().getOrNull(3) == "Reverse: desserts esreveR@" }
        // Entries 0 and 1 are the first exchange, so the mentioned message is entry 2; its answer
        // at 3 is "@Reverse stressed" read backwards.
        assertEquals("human: @Reverse stressed", server.messages()[2])
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}

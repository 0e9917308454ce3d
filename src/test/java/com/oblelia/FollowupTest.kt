/*
 * Sends a message to the Reverse bot, then taps the follow-up action that carries its answer. The
 * test reads the stub's transcript to check that the follow-up went out as a new human message and
 * got its own reversed reply.
 */
package com.oblelia

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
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
 * J8 (follow-ups): in a chat with Reverse, its complete answer offers sending that answer back
 * (a follow-up action under the latest reply); a tap sends it, and Reverse answers with the
 * user's first message again.
 */
@RunWith(RobolectricTestRunner::class)
class FollowupTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Each poll first lets Compose go idle, then reads the stub. The limit is 30 s because bot
     * replies arrive from the server.
     */
    private fun waitForStub(condition: () -> Boolean) = rule.waitUntil(30_000) { rule.waitForIdle(); condition() }

    @Test
    fun aFollowupSendsTheAnswerBack() {
        rule.pickBot("Reverse")
        rule.waitUntil(20_000) { rule.onAllNodes(hasTestTag("MESSAGE_INPUT")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("MESSAGE_INPUT").performTextInput("stressed")
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("chatSend") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("chatSend").performClick()
        // Index 1 is the bot's first reply: "stressed" reversed is "desserts".
        waitForStub { server.messages().getOrNull(1) == "Reverse: desserts" }

        // Matching on both the tag and the answer text makes sure that the action offered is the
        // one for this reply.
        val followup = hasTestTag("followupAction") and hasText("desserts")
        rule.waitUntil(20_000) { rule.onAllNodes(followup).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(followup).performClick()
        // Index 3 is the reply to the follow-up: "desserts" reversed gives back "stressed".
        waitForStub { server.messages().getOrNull(3) == "Reverse: stressed" }
        // Comparing the whole list shows that the exchange has exactly four messages, alternating
        // human and bot.
        assertEquals(listOf("human: stressed", "Reverse: desserts", "human: desserts", "Reverse: stressed"), server.messages())
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}

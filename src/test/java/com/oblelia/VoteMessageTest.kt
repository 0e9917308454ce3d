/*
 * Drives the app through Compose test rules against a backend stub that the companion object
 * starts once for the class. The login rule, at order 0, wraps the activity rule, so login is set
 * up before MainActivity starts; the test then waits for Echo's reply before voting on it.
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
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J8 (vote): in the chat with Echo, after its reply has come in, the user upvotes the reply; the
 * stub records the vote on the bot's message.
 */
@RunWith(RobolectricTestRunner::class)
class VoteMessageTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun upvoteOnTheBotsReplyIsRecorded() {
        rule.sendFromHome("Vote on this")
        val inChat = hasText("Vote on this") and hasAnyAncestor(hasTestTag("chatMessages"))
        // The text shows twice under chatMessages, as the user's message and as Echo's reply with
        // the same words, so a count of two means the reply has arrived before the upvote is
        // tapped.
        rule.waitUntil(20_000) { rule.onAllNodes(inChat).fetchSemanticsNodes().size == 2 }
        rule.onNodeWithTag("messageUpvote").performClick()
        // The stub lists each vote as sender, text and kind; comparing with this one-element list
        // also checks that exactly one vote was recorded.
        rule.waitUntil(10_000) { server.votes() == listOf("Echo: Vote on this: upvote") }
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}

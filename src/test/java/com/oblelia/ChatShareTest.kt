package com.oblelia

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J8 (share from the app bar): in the chat with Echo, the app bar's share offers the bot or the
 * messages; "Share messages" selects Echo's reply (with its question) and the bar's share shares both.
 */
@RunWith(RobolectricTestRunner::class)
class ChatShareTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun appBarShareSharesTheChatsMessages() {
        rule.sendFromHome("Share me")
        val inChat = hasText("Share me") and hasAnyAncestor(hasTestTag("chatMessages"))
        rule.waitUntil(20_000) { rule.onAllNodes(inChat).fetchSemanticsNodes().size == 2 }
        rule.onNodeWithTag("chatShare").performClick()
        rule.waitForText("Share messages")
        rule.onNodeWithText("Share messages").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("chatShareSelected")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("chatShareSelected").performClick()
        // The share resumes on the main thread, which Robolectric runs while the test reads the screen.
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("chatShareSelected")).fetchSemanticsNodes(); server.sharedMessages().isNotEmpty() }
        assertEquals(2, server.sharedMessages().count { it.endsWith("Share me") })
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}

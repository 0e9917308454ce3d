/*
 * Drives the app from home through the drawer into a seeded chat and tries a send there. It checks
 * that the out-of-points modal appears while the stub's message log stays unchanged, then follows
 * the modal's Subscribe to the plans screen. The stub is started and seeded once for the class,
 * before the activity rule launches MainActivity.
 */
package com.oblelia

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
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
 * J21 out of points: a user who has spent all of today's points opens the chat with Echo from the
 * chat history and sends a message; the chat shows the out-of-points modal instead (the stub gets
 * no message), whose Subscribe opens the subscription plans.
 */
@RunWith(RobolectricTestRunner::class)
class OutOfPointsTest {

    /**
     * Order 0 makes the login rule wrap the activity rule, so MainActivity starts already signed
     * in as EMAIL.
     */
    @get:Rule(order = 0)
    val login = StubBackend.loggedIn(EMAIL) { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aSendWithoutPointsOffersTheSubscription() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("homeMenu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("homeMenu").performClick()
        rule.waitForText("All chats")
        rule.onNodeWithText("All chats").performClick()
        // The chat row is picked by its preview text, the message seeded with the chat, so the tap
        // lands on that chat and not on another row.
        val chat = hasTestTag("chatItem") and hasAnyDescendant(hasText("Hello echo"))
        rule.waitUntil(10_000) { rule.onAllNodes(chat).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(chat).performClick()

        rule.waitUntil(20_000) { rule.onAllNodes(hasTestTag("MESSAGE_INPUT")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("MESSAGE_INPUT").performTextInput("Hello again")
        rule.onNodeWithTag("chatSend").performClick()
        rule.waitForText("You are out of points")
        // The stub's log holds only the seeded message, so the blocked send never reached it.
        assertEquals(listOf("human: Hello echo"), server.messages())

        rule.onNodeWithText("Subscribe").performClick()
        rule.waitUntil(20_000) { rule.onAllNodes(hasTestTag("subscribeButton")).fetchSemanticsNodes().isNotEmpty() }
    }

    companion object {
        private const val EMAIL = "otto@example.com"
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() {
            server = StubBackend.start()
            server.addChat(EMAIL, "Echo", "Echo chat", "Hello echo")
            // Sets this user's spent points before any activity starts, so the first send in the
            // chat already finds none left.
            server.usePoints(EMAIL, 3000, 0)
        }

        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}

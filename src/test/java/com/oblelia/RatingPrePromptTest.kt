package com.oblelia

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
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J26: a user with 255 points left, never asked to rate the app, sends Echo (10 points a message) a
 * message from home, then one in the chat (a send that crosses the 250-point mark, by the balance
 * the app's viewer state holds: the send's answer brings the new balance): the chat shows the
 * rate-the-app pre-prompt; "Not now" closes it and the stub holds the dismissal.
 */
@RunWith(RobolectricTestRunner::class)
class RatingPrePromptTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn(EMAIL) { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun dismissedPrePromptIsRecorded() {
        rule.sendFromHome("Hello echo")
        rule.waitUntil(30_000) { rule.onAllNodes(hasTestTag("MESSAGE_INPUT")).fetchSemanticsNodes().isNotEmpty() }
        rule.waitUntil(30_000) { "Echo: Hello echo" in server.messages() }
        rule.waitForIdle()
        rule.onNodeWithTag("MESSAGE_INPUT").performTextInput("Rate me")
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("chatSend") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("chatSend").performClick()
        rule.waitForText("Not now")
        rule.onNodeWithText("Not now").performClick()
        rule.waitUntil(10_000) { server.ratingPrePromptState(EMAIL) == "dismissed" }
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Not now")).fetchSemanticsNodes().isEmpty() }
    }

    companion object {
        private const val EMAIL = "rae@example.com"
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() {
            server = StubBackend.start()
            server.usePoints(EMAIL, 2745, 0)
        }

        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}

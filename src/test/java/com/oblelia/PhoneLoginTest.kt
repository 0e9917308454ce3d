package com.oblelia

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * J3: from the logged-out start the user switches to the phone login, enters a number, asks for
 * the code, enters the code the backend sent by SMS and is logged in (the backend holds a session
 * for the number, and the app leaves the login screens).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneLoginTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubBackend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            StubBackend.stop(server)
        }
    }

    @get:Rule(order = 0)
    val logout = StubBackend.loggedOut()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /** Whether [text] is on screen, once the main looper has run the work the app posted to it. */
    private fun shown(text: String): Boolean {
        ShadowLooper.idleMainLooper()
        return compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun signsUpWithTheCodeSentBySms() {
        val phone = "+15550100"
        compose.waitUntil(30_000) { shown("Switch login method") }
        compose.onNodeWithText("Switch login method").performClick()
        compose.waitUntil(30_000) { shown("Phone number") }
        compose.onNode(hasSetTextAction() and hasText("Phone number")).performTextInput(phone)
        compose.onNodeWithText("Continue").performClick()
        compose.waitUntil(30_000) { shown("Verification code") && server.verificationCode(phone) != null }
        compose.onNode(hasSetTextAction() and hasText("Verification code")).performTextInput(server.verificationCode(phone))
        compose.onNodeWithText("Verify").performClick()
        compose.waitUntil(30_000) { !shown("Verification code") && !shown("Phone number") && server.hasSession(phone) }
    }
}

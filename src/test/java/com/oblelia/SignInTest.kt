package com.oblelia

import android.content.Context
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import backend.BackendServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowServiceManager

/**
 * J4: Continue with Google signs in with the Google account on the device (Credential Manager's
 * provider stand-in hands its ID token over; the backend takes it as the account's e-mail); a new
 * account the backend asks the terms of goes through the terms step first.
 * J6: a sign-up the backend asks more of: after the e-mail code, the birthday step (picked in the
 * date dialog) or the terms step (the required terms checked) sends its answer, and the sign-up
 * completes with it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }

    @get:Rule(order = 0)
    val logout = StubBackend.loggedOut()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @After fun signOutOfGoogle() {
        compose.awaitLoginEnd()
        CredentialProviderPlayServicesImpl.signInToGoogle(null)
    }

    @Test
    fun signsUpWithGoogle() {
        server.askAtSignup("consent")
        val email = "eve@example.com"
        CredentialProviderPlayServicesImpl.signInToGoogle(email)
        // The host has no system credential service (API 34+): Credential Manager takes the
        // provider the manifest names, as on a device without that service.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        compose.waitUntil(30_000) { shown("Continue with Google") }
        compose.onNodeWithText("Continue with Google").performClick()
        compose.waitUntil(30_000) { shown("Agree to all") }
        compose.onNodeWithText("Agree to all").performClick()
        compose.onNodeWithText("Agree and continue").performClick()
        compose.waitUntil(30_000) { server.hasSession(email) && !shown("Agree to all") && !shown("Continue with Google") }
    }

    private fun shown(text: String): Boolean {
        ShadowLooper.idleMainLooper()
        return compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    /** Asks for a code for [email], enters it: the sign-up starts. */
    private fun enterTheCode(email: String) {
        compose.waitUntil(30_000) { shown("Email") }
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput(email)
        compose.onNodeWithText("Continue").performClick()
        compose.waitUntil(30_000) { shown("Verification code") && server.verificationCode(email) != null }
        compose.onNode(hasSetTextAction() and hasText("Verification code")).performTextInput(server.verificationCode(email))
        compose.onNodeWithText("Verify").performClick()
    }

    @Test
    fun signUpAsksForTheBirthday() {
        server.askAtSignup("birthday")
        val email = "cleo@example.com"
        enterTheCode(email)
        compose.waitUntil(30_000) { shown("When is your birthday?") }
        compose.onNodeWithText("Choose your birthday").performClick()
        compose.waitUntil(30_000) { shown("OK") }
        compose.onNode(hasSetTextAction()).performTextInput("01151990")
        compose.onNodeWithText("OK").performClick()
        compose.waitUntil(30_000) { shown("1990-01-15") }
        compose.onNodeWithText("Continue").performClick()
        compose.waitUntil(30_000) { server.hasSession(email) && !shown("When is your birthday?") }
        assertEquals("1990-01-15", server.birthday(email))
    }

    @Test
    fun signUpAsksForTheTerms() {
        server.askAtSignup("consent")
        val email = "dan@example.com"
        enterTheCode(email)
        compose.waitUntil(30_000) { shown("Agree to all") }
        compose.onNodeWithText("Agree to all").performClick()
        compose.onNodeWithText("Agree and continue").performClick()
        compose.waitUntil(30_000) { server.hasSession(email) && !shown("Agree to all") }
    }

    @Test
    fun agreeToAllTwiceUnchecksTheTerms() {
        server.askAtSignup("consent")
        enterTheCode("fay@example.com")
        compose.waitUntil(30_000) { shown("Agree to all") }
        compose.onNodeWithText("Agree to all").performClick()
        compose.onNodeWithText("Agree to all").performClick()
        compose.onNodeWithText("Agree and continue").assertIsNotEnabled()
    }
}

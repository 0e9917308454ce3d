package com.oblelia

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * J2: a logged-out start shows the e-mail login; the user enters an address, asks for the code,
 * enters the code the backend mailed and is logged in (the backend holds a session for the
 * address, and the app leaves the login screens). An existing user's code login ends on home.
 * A wrong code shows its error instead.
 * J3: the same with a phone number, after switching the login method; the code comes by SMS. An
 * existing account's number logs in (the stub refuses a sign-up for it) and ends on home.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CodeLoginTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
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
    fun signsUpWithTheCodeSentByEmail() {
        val email = "ada@example.com"
        compose.waitUntil(30_000) { shown("Email") }
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput(email)
        compose.onNodeWithText("Continue").performClick()
        compose.waitUntil(30_000) { shown("Verification code") && server.verificationCode(email) != null }
        compose.onNode(hasSetTextAction() and hasText("Verification code")).performTextInput(server.verificationCode(email))
        compose.onNodeWithText("Verify").performClick()
        compose.waitUntil(30_000) { !shown("Verification code") && !shown("Email") && server.hasSession(email) }
    }

    @After fun loginEnded() = compose.awaitLoginEnd()

    /** An existing user's code login (not a sign-up) ends on home, and home keeps them there. */
    @Test
    fun logsInAnExistingUserWithTheCodeSentByEmail() {
        val email = "grace@example.com"
        server.addUser(email, "grace", "Grace Hopper")
        compose.waitUntil(30_000) { shown("Email") }
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput(email)
        compose.onNodeWithText("Continue").performClick()
        compose.waitUntil(30_000) { shown("Verification code") && server.verificationCode(email) != null }
        compose.onNode(hasSetTextAction() and hasText("Verification code")).performTextInput(server.verificationCode(email))
        compose.onNodeWithText("Verify").performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasTestTag("homeMenu")).fetchSemanticsNodes().isNotEmpty() }
        repeat(10) { Thread.sleep(100); assertFalse(shown("Email")) }
    }

    /** A wrong code leaves the user on the code screen with the backend's message under the field. */
    @Test
    fun aWrongCodeShowsItsError() {
        val email = "bob@example.com"
        compose.waitUntil(30_000) { shown("Email") }
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput(email)
        compose.onNodeWithText("Continue").performClick()
        compose.waitUntil(30_000) { shown("Verification code") && server.verificationCode(email) != null }
        val wrongCode = if (server.verificationCode(email) == "000000") "111111" else "000000"
        compose.onNode(hasSetTextAction() and hasText("Verification code")).performTextInput(wrongCode)
        compose.onNodeWithText("Verify").performClick()
        compose.waitUntil(30_000) { shown("The code is not valid. Ask for a new one.") }
        assertTrue(shown("Verification code"))
        assertFalse(server.hasSession(email))
    }

    /** The method switch to the phone entry, [phone], then the code the stub sent to it. */
    private fun verifyBySms(phone: String) {
        compose.waitUntil(30_000) { shown("Switch login method") }
        compose.onNodeWithText("Switch login method").performClick()
        compose.waitUntil(30_000) { shown("Phone number") }
        compose.onNode(hasSetTextAction() and hasText("Phone number")).performTextInput(phone)
        compose.onNodeWithText("Continue").performClick()
        compose.waitUntil(30_000) { shown("Verification code") && server.verificationCode(phone) != null }
        compose.onNode(hasSetTextAction() and hasText("Verification code")).performTextInput(server.verificationCode(phone))
        compose.onNodeWithText("Verify").performClick()
    }

    @Test
    fun signsUpWithTheCodeSentBySms() {
        val phone = "+15550100"
        verifyBySms(phone)
        compose.waitUntil(30_000) { !shown("Verification code") && !shown("Phone number") && server.hasSession(phone) }
    }

    @Test
    fun logsInAnExistingUserWithTheCodeSentBySms() {
        val phone = "+15550199"
        server.addPhoneUser(phone, "lin", "Lin Phone")
        verifyBySms(phone)
        compose.waitUntil(30_000) { compose.onAllNodes(hasTestTag("homeMenu")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(server.hasSession(phone))
    }
}

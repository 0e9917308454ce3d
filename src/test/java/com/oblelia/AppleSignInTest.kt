package com.oblelia

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.net.toUri
import backend.BackendServer
import com.oblelia.ui.login.AppleSignInPage
import com.oblelia.util.JsBridge
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONTokener
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * J5: on the login screen, Continue with Apple opens the sign-in page (the stub's, through the
 * page-address setting) in a web view; the user signs in there and the page hands its answer to
 * the app, which signs the new user up and leaves the login; an Apple ID without an e-mail address
 * is asked for one (J6), which signs up with its code. Robolectric's web view runs no page
 * script: the test posts the page's form and hands the answer page's message to the bridge, as the
 * page's script would.
 */
@RunWith(RobolectricTestRunner::class)
class AppleSignInTest {

    @get:Rule(order = 0)
    val logout = StubBackend.loggedOut()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @After fun loginEnded() = rule.awaitLoginEnd()

    private fun shown(text: String): Boolean {
        ShadowLooper.idleMainLooper()
        return rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    /** Continue with Apple, then the page's form filled in as given; the answer page tells the app through its bridge. */
    private fun signInOnTheApplePage(vararg fields: Pair<String, String>) {
        rule.waitUntil(30_000) { shown("Continue with Apple") }
        rule.onNodeWithText("Continue with Apple").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(isRoot()).fetchSemanticsNodes(); appWebView()?.let { shadowOf(it).lastLoadedUrl } != null }
        val web = shadowOf(appWebView()!!)
        val pageUrl = web.lastLoadedUrl.toUri()
        assertTrue(pageUrl.toString(), pageUrl.toString().startsWith(server.baseUrl() + "/apple_sign_in?"))
        val form = FormBody.Builder().add("nonce", pageUrl.getQueryParameter("nonce")!!).add("state", pageUrl.getQueryParameter("state")!!)
        fields.forEach { (name, value) -> form.add(name, value) }
        val answer = OkHttpClient().newCall(Request.Builder().url(pageUrl.toString()).post(form.build()).build()).execute().body!!.string()
        val message = JSONTokener(Regex("var m=(\"(?:[^\"\\\\]|\\\\.)*\");").find(answer)!!.groupValues[1]).nextValue() as String
        rule.runOnUiThread { (web.getJavascriptInterface("PoeAndroid") as JsBridge).postMessage(message) }
    }

    @Test
    fun signsUpOnTheApplePage() {
        val email = "apple.user@example.com"
        signInOnTheApplePage("email" to email, "firstName" to "Ann", "lastName" to "Apple")
        rule.waitUntil(30_000) { !shown("Continue with Apple") && server.hasSession(email) }
    }

    /** J6: an Apple ID that hides its e-mail address: the app asks for one and signs up with its code; the account has the Apple ID. */
    @Test
    fun aHiddenAppleEmailIsAskedFor() {
        val email = "hidden.apple@example.com"
        signInOnTheApplePage("email" to "hal@icloud.example", "hideEmail" to "true", "firstName" to "Hal")
        rule.waitUntil(30_000) { shown("Your Apple ID gave no e-mail address. Enter one to finish signing up.") }
        rule.onNode(hasSetTextAction() and hasText("Email")).performTextInput(email)
        rule.onNodeWithText("Continue").performClick()
        rule.waitUntil(30_000) { shown("Verification code") && server.verificationCode(email) != null }
        rule.onNode(hasSetTextAction() and hasText("Verification code")).performTextInput(server.verificationCode(email)!!)
        rule.onNodeWithText("Verify").performClick()
        rule.waitUntil(30_000) { server.hasSession(email) && !shown("Verification code") }
        assertEquals("hal@icloud.example", server.appleId(email))
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() {
            server = StubBackend.start()
            System.setProperty(AppleSignInPage.PROPERTY, server.baseUrl() + "/apple_sign_in")
        }

        @AfterClass @JvmStatic fun stopServer() {
            System.clearProperty(AppleSignInPage.PROPERTY)
            StubBackend.stop(server)
        }
    }
}

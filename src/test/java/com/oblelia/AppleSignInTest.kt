package com.oblelia

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.net.toUri
import backend.BackendServer
import com.oblelia.ui.login.AppleSignInPage
import com.oblelia.util.JsBridge
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONTokener
import org.junit.AfterClass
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
 * the app, which signs the new user up and leaves the login. Robolectric's web view runs no page
 * script: the test posts the page's form and hands the answer page's message to the bridge, as the
 * page's script would.
 */
@RunWith(RobolectricTestRunner::class)
class AppleSignInTest {

    @get:Rule(order = 0)
    val logout = StubBackend.loggedOut()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun shown(text: String): Boolean {
        ShadowLooper.idleMainLooper()
        return rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun signsUpOnTheApplePage() {
        val email = "apple.user@example.com"
        rule.waitUntil(30_000) { shown("Continue with Apple") }
        rule.onNodeWithText("Continue with Apple").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(isRoot()).fetchSemanticsNodes(); appWebView()?.let { shadowOf(it).lastLoadedUrl } != null }
        val web = shadowOf(appWebView()!!)
        val pageUrl = web.lastLoadedUrl.toUri()
        assertTrue(pageUrl.toString(), pageUrl.toString().startsWith(server.baseUrl() + "/apple_sign_in?"))

        // The form as the user fills it in; the answer page tells the app through its bridge.
        val form = FormBody.Builder().add("nonce", pageUrl.getQueryParameter("nonce")!!).add("state", pageUrl.getQueryParameter("state")!!)
            .add("email", email).add("firstName", "Ann").add("lastName", "Apple").build()
        val answer = OkHttpClient().newCall(Request.Builder().url(pageUrl.toString()).post(form).build()).execute().body!!.string()
        val message = JSONTokener(Regex("var m=(\"(?:[^\"\\\\]|\\\\.)*\");").find(answer)!!.groupValues[1]).nextValue() as String
        rule.runOnUiThread { (web.getJavascriptInterface("PoeAndroid") as JsBridge).postMessage(message) }

        rule.waitUntil(30_000) { server.hasSession(email) && !shown("Continue with Apple") }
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

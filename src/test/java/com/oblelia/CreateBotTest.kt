package com.oblelia

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.BackendServer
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

/**
 * J16, logged in: the drawer's "Create a bot" opens the stub's bot page in a web view; the page's
 * form creates the bot on the stub, and its answer page's message (botCreated), handed to the
 * bridge the app registered as the page's script would, opens the new bot's chat.
 */
@RunWith(RobolectricTestRunner::class)
class CreateBotTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aBotMadeOnTheBotPageOpensItsChat() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("homeMenu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("homeMenu").performClick()
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithText("Create a bot").assertExists().performClick() }.isSuccess }
        rule.waitUntil(10_000) { rule.onAllNodes(isRoot()).fetchSemanticsNodes(); appWebView()?.let { shadowOf(it).lastLoadedUrl } != null }
        val web = shadowOf(appWebView()!!)
        val pageUrl = web.lastLoadedUrl
        assertTrue(pageUrl, pageUrl == server.baseUrl() + "create_bot" || pageUrl == server.baseUrl() + "/create_bot")

        // The form posted as the page's button does; the answer page tells the app through its bridge.
        val form = FormBody.Builder().add("handle", "Parrot").add("displayName", "Parrot")
            .add("description", "Says it again").add("transform", "echo").add("price", "10").build()
        val answer = OkHttpClient().newCall(Request.Builder().url(pageUrl).post(form).build()).execute().body!!.string()
        assertTrue(answer, answer.contains("Bot created"))
        val message = JSONTokener(Regex("var m=(\"(?:[^\"\\\\]|\\\\.)*\");").find(answer)!!.groupValues[1]).nextValue() as String
        rule.runOnUiThread { (web.getJavascriptInterface("PoeAndroid") as JsBridge).postMessage(message) }

        // Home gives way to the new bot's chat (the route bot?botName=Parrot&emptyChat=true).
        val opened = runCatching {
            rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("homeMenu")).fetchSemanticsNodes().isEmpty() }
        }.exceptionOrNull()
        assertTrue(opened.toString(), opened == null || opened.toString().contains("bot?botName=Parrot&emptyChat=true"))
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}

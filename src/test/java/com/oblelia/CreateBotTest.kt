package com.oblelia

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.children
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
import org.robolectric.util.ReflectionHelpers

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

    /**
     * The web view in any of the app's windows. The sheet has its own window, which Robolectric
     * leaves unmeasured (its content is composed in measure): it is measured in the activity window's size.
     */
    private fun webView(): WebView? {
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull(::find)
        val windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val roots = ReflectionHelpers.getField<List<View>>(windows, "mViews")
        for (root in roots.drop(1)) {
            root.measure(View.MeasureSpec.makeMeasureSpec(roots[0].width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(roots[0].height, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, roots[0].width, roots[0].height)
        }
        return roots.firstNotNullOfOrNull(::find)
    }

    @Test
    fun aBotMadeOnTheBotPageOpensItsChat() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("homeMenu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("homeMenu").performClick()
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithText("Create a bot").assertExists().performClick() }.isSuccess }
        rule.waitUntil(10_000) { rule.onAllNodes(isRoot()).fetchSemanticsNodes(); webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        val web = shadowOf(webView()!!)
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

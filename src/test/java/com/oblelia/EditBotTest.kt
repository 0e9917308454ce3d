package com.oblelia

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import com.oblelia.util.JsBridge
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONTokener
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J16, edit a bot: in the chat with her own bot Parrot (her default bot), the user opens the bot's
 * info, its overflow menu and "Edit bot": the bot's edit page opens in a web view; its form renames
 * the bot on the stub, and the answer page's message (botEdited), handed to the app's bridge as the
 * page's script would, closes the page and the chat shows the new name.
 */
@RunWith(RobolectricTestRunner::class)
class EditBotTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn("ada@example.com") { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun editsTheChatsBotOnItsPage() {
        rule.openBotInfo("Parrot", "Says it again")
        rule.onNodeWithContentDescription("More").performClick()
        rule.waitForText("Edit bot")
        rule.onNodeWithText("Edit bot").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(isRoot()).fetchSemanticsNodes(); appWebView()?.let { shadowOf(it).lastLoadedUrl } != null }
        val web = shadowOf(appWebView()!!)
        val pageUrl = web.lastLoadedUrl
        assertTrue(pageUrl, pageUrl.contains("edit_bot?bot=Parrot"))

        // The form posted as the page's button does; the answer page tells the app through its bridge.
        val form = FormBody.Builder().add("displayName", "Polly").add("description", "Says it again")
            .add("transform", "echo").add("price", "10").build()
        val answer = OkHttpClient().newCall(Request.Builder().url(pageUrl).post(form).build()).execute().body!!.string()
        assertTrue(answer, answer.contains("Bot saved"))
        assertEquals("Polly", server.botDisplayName("parrot_bot"))
        val message = JSONTokener(Regex("var m=(\"(?:[^\"\\\\]|\\\\.)*\");").find(answer)!!.groupValues[1]).nextValue() as String
        rule.runOnUiThread { (web.getJavascriptInterface("PoeAndroid") as JsBridge).postMessage(message) }

        // The page closes and the chat shows the bot's new name.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Polly") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.waitUntil(10_000) { rule.onAllNodes(isRoot()).fetchSemanticsNodes(); appWebView() == null }
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubBackend.start()
            server.addUser("ada@example.com", "ada", "Ada Lovelace")
            server.addBot("ada", "parrot_bot", "Parrot", "Says it again")
            server.setDefaultBot("ada", "parrot_bot")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StubBackend.stop(server)
    }
}

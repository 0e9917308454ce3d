package com.oblelia

import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J24 in a chat: a link in Echo's reply, tapped, opens where it points: a user's handle that
 * user's profile, an outside address the browser (the chat's link event goes through the view
 * model's deep-link lookup to the screen's navigation).
 */
@RunWith(RobolectricTestRunner::class)
class ChatLinkTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun textViews(view: View): List<TextView> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) } else listOfNotNull(view as? TextView)

    /** Sends [text] with a link to Echo and taps the link in the reply. */
    private fun tapLinkInReply(text: String, shown: String) {
        rule.sendFromHome(text)
        rule.waitUntil(20_000) { rule.onAllNodes(hasText(shown) and hasAnyAncestor(hasTestTag("chatMessages"))).fetchSemanticsNodes().size == 2 }
        rule.runOnUiThread {
            val view = textViews(rule.activity.window.decorView).last { (it.text as? Spanned)?.getSpans(0, it.text.length, URLSpan::class.java)?.isNotEmpty() == true }
            (view.text as Spanned).getSpans(0, view.text.length, URLSpan::class.java).first().onClick(view)
        }
    }

    @Test
    fun tappedHandleLinkOpensTheProfile() {
        tapLinkInReply("Meet [Grace](${System.getProperty("app.baseUrl")!!.trimEnd('/')}/grace)", "Meet Grace")
        rule.waitForText("Grace Hopper")
    }

    @Test
    fun tappedOutsideLinkOpensInTheBrowser() {
        tapLinkInReply("See [the docs](https://example.com/docs)", "See the docs")
        rule.waitUntil(10_000) { shadowOf(rule.activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertEquals("https://example.com/docs", shadowOf(rule.activity).nextStartedActivity.dataString)
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubBackend.start()
            server.addUser(null, "grace", "Grace Hopper")
        }

        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}

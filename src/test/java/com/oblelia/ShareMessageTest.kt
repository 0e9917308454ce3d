package com.oblelia

import android.content.Intent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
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
 * J8 (share messages): in the chat with Echo, the user selects Echo's reply (long press; its
 * question comes with it) and shares it from the bar: the stub makes a share of both messages and
 * the host's chooser offers the link to that share.
 */
@RunWith(RobolectricTestRunner::class)
class ShareMessageTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun sharingTheSelectedReplySharesItsLink() {
        rule.sendFromHome("Share this")
        val inChat = hasText("Share this") and hasAnyAncestor(hasTestTag("chatMessages"))
        rule.waitUntil(20_000) { rule.onAllNodes(inChat).fetchSemanticsNodes().size == 2 }
        // A long press opens the reply's menu, whose share selects it for sharing.
        longPress(rule.onAllNodes(inChat)[1])
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Share")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Share")).performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("chatShareSelected")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("chatShareSelected").performClick()
        var chooser: Intent? = null
        rule.waitUntil(10_000) {
            rule.onAllNodes(hasTestTag("chatShareSelected")).fetchSemanticsNodes()
            chooser = shadowOf(rule.activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } ?: chooser
            chooser != null
        }
        val shared = server.sharedMessages()
        assertEquals(2, shared.count { it.endsWith("Share this") })
        val code = shared[0].substringBefore(": ")
        val link = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals(rule.activity.getString(R.string.Poe) + "/s/" + code, link)
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}

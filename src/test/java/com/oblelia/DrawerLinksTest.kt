package com.oblelia

import android.content.Intent
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J28: the side drawer's feedback, community and legal entries hand their pages to the host: an
 * e-mail to support, the Discord invite, the privacy policy and the terms of service; for a user
 * enrolled as a creator, its Creators entry opens the site's Creators page in a web view.
 */
@RunWith(RobolectricTestRunner::class)
class DrawerLinksTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /** Clicks the drawer entry [label] and returns what it asked the host to start. */
    private fun open(label: String): Intent {
        rule.onNodeWithText(label).performScrollTo().performClick()
        rule.waitForIdle()
        return shadowOf(rule.activity).nextStartedActivity
    }

    @Test
    fun theDrawerEntriesOpenTheirPages() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("homeMenu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("homeMenu").performClick()
        rule.waitForText("Discord")

        val feedback = open("Feedback")
        assertEquals(Intent.ACTION_SENDTO, feedback.action)
        assertEquals("mailto:", feedback.dataString)
        assertArrayEquals(arrayOf("support@app.example"), feedback.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Feedback", feedback.getStringExtra(Intent.EXTRA_SUBJECT))

        for ((label, url) in listOf(
            "Discord" to "https://www.discord.gg/exampleinvite",
            "Privacy policy" to "https://app.example/privacy",
            "Terms of service" to "https://app.example/tos",
        )) {
            val page = open(label)
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertEquals(url, page.dataString)
        }

        rule.onNodeWithText("Creators").performScrollTo().performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(isRoot()).fetchSemanticsNodes(); appWebView()?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals(server.baseUrl() + "/creators", shadowOf(appWebView()!!).lastLoadedUrl)
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() {
            server = StubBackend.start()
            server.enrollInRevshare("ada@example.com")
        }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}

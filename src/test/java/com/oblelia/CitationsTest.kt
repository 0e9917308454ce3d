/*
 * This test sends a message with two web addresses and waits up to 30 s for the answer's citations
 * button, then opens the list. It checks that exactly two items appear and taps the kotlinlang.org
 * one. Robolectric's shadow activity then must have recorded a VIEW intent for that address.
 */
package com.oblelia

import android.content.Intent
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
 * J8 (citations): Echo's answer to a message with web addresses cites them; its citations button
 * fetches and lists them, and a tap on one opens its address.
 */
@RunWith(RobolectricTestRunner::class)
class CitationsTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aReplysCitationsOpenTheirAddresses() {
        rule.sendFromHome("Read https://example.com/docs and https://kotlinlang.org")
        rule.waitUntil(30_000) { rule.onAllNodes(hasTestTag("messageCitations")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("messageCitations").performClick()

        // A substring match, since an item may show more than the bare host.
        val second = hasTestTag("citationItem") and hasText("kotlinlang.org", substring = true)
        rule.waitUntil(20_000) { rule.onAllNodes(second).fetchSemanticsNodes().isNotEmpty() }
        // Counted only after the second item shows, so the list has been filled.
        assertEquals(2, rule.onAllNodes(hasTestTag("citationItem")).fetchSemanticsNodes().size)
        rule.onNode(second).performClick()
        // peek leaves the intent queued for nextStartedActivity to take on the next line.
        rule.waitUntil(10_000) { shadowOf(rule.activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertEquals("https://kotlinlang.org", shadowOf(rule.activity).nextStartedActivity.dataString)
    }

    /**
     * One stub server serves every test in the class.
     */
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}

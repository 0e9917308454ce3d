/*
 * This test sends a message with a web address from home and waits until the answer shows its
 * citations. It then posts a markdown link whose query names that answer's id and citation 0.
 * Because the link renders inside an Android TextView rather than a Compose node, the test walks
 * the view tree, clicks the link's URLSpan directly and expects the citation list.
 */
package com.oblelia

import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J8 (citations): a citation link in a later message (message_id, citation) lists the cited
 * answer's citations.
 */
@RunWith(RobolectricTestRunner::class)
class CitationLinkTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Recursively pairs every URLSpan in each TextView with its view; views without spanned text
     * add nothing.
     */
    private fun links(view: View): List<Pair<TextView, URLSpan>> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { links(view.getChildAt(it)) }
        else (view as? TextView)?.let { tv -> (tv.text as? Spanned)?.let { it.getSpans(0, it.length, URLSpan::class.java).map { span -> tv to span } } }.orEmpty()

    @Test
    fun aCitationLinkListsTheCitedAnswersCitations() {
        rule.sendFromHome("Read https://example.com/docs")
        rule.waitUntil(30_000) { rule.onAllNodes(hasTestTag("messageCitations")).fetchSemanticsNodes().isNotEmpty() }
        // Read once the citations button is shown, after the answer has been stored.
        val answer = server.lastMessageId()
        // The app's base address comes from the app.baseUrl system property.
        rule.onNodeWithTag("MESSAGE_INPUT").performTextInput("See [the sources](${System.getProperty("app.baseUrl")}?message_id=$answer&citation=0)")
        rule.onNodeWithTag("chatSend").performClick()
        // The new answer may sit below the fold.
        val shown = hasText("See the sources") and hasAnyAncestor(hasTestTag("chatMessages"))
        rule.waitUntil(20_000) { runCatching { rule.onNodeWithTag("chatMessages").performScrollToNode(shown) }.isSuccess }
        // The last matching span is the newest link carrying a citation query.
        rule.runOnUiThread { links(rule.activity.window.decorView).last { "citation=" in it.second.url }.let { (view, span) -> span.onClick(view) } }
        // "example.com" is the address cited by the first answer.
        rule.waitUntil(20_000) { rule.onAllNodes(hasTestTag("citationItem") and hasText("example.com", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}

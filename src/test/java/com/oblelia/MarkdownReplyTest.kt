package com.oblelia

import android.text.Spanned
import android.text.style.URLSpan
import app.latex.markdown.InlineRender
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J7: the user sends markdown to Echo, which answers with the same text; the chat shows the reply
 * rendered: the list items and the code without their markers, the link text as a link, the
 * formula through the LaTeX plugin.
 */
@RunWith(RobolectricTestRunner::class)
class MarkdownReplyTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun textViews(view: View): List<TextView> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) } else listOfNotNull(view as? TextView)

    @Test
    fun botReplyShowsRenderedMarkdown() {
        val markdown = "- apple\n- `pear()`\n\nSee [the docs](https://example.com/docs) on \$\$x^2\$\$"
        rule.sendFromHome(markdown)
        val rendered = hasText("See the docs", substring = true) and hasAnyAncestor(hasTestTag("chatMessages"))
        rule.waitUntil(20_000) { rule.onAllNodes(rendered).fetchSemanticsNodes().size == 2 }
        assertEquals(listOf("human: $markdown", "Echo: $markdown"), server.messages())
        val shown = rule.onAllNodes(rendered).fetchSemanticsNodes().map { node -> node.config[androidx.compose.ui.semantics.SemanticsProperties.Text].joinToString() }
        // Markwon pads inline code with non-breaking spaces; the markers are gone.
        shown.forEach { assertEquals(listOf("apple", "pear()", "See the docs on x^2"), it.lines().map(String::trim).filter(String::isNotEmpty)) }
        val texts = textViews(rule.activity.window.decorView).mapNotNull { it.text as? Spanned }
        fun spanned(type: Class<*>) = texts.flatMap { text -> text.getSpans(0, text.length, type).map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() to it } }
        assertEquals(setOf("the docs" to "https://example.com/docs"), spanned(URLSpan::class.java).map { (text, span) -> text to (span as URLSpan).url }.toSet())
        // The formula is drawn by the LaTeX plugin's inline span over its text.
        assertEquals(setOf("x^2"), spanned(InlineRender::class.java).map { it.first }.toSet())
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}

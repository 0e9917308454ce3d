package com.oblelia

import android.content.ClipboardManager
import android.text.Spanned
import android.text.style.URLSpan
import app.latex.markdown.InlineRender
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import com.oblelia.ui.components.CustomWebView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J7: a markdown reply, its blocks parsed ahead (the gates' default): its text rendered
 * ([checkMarkdownReply]), a code block with its copy button, a block of HTML with its preview.
 */
@RunWith(RobolectricTestRunner::class)
class MarkdownReplyTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun botReplyShowsRenderedMarkdown() = rule.checkMarkdownReply(server)

    /** A fenced code block shows its language over its code; its copy button copies the code. */
    @Test
    fun codeBlockCopiesItsCode() {
        rule.sendFromHome("Try this:\n\n```kotlin\nval x = 1\n```")
        // The copy button's label is string 0x7f11010b, whose text is its id.
        val copy = hasText("0x7f11010b") and hasAnyAncestor(hasTestTag("chatMessages"))
        val language = hasText("kotlin") and hasAnyAncestor(hasTestTag("chatMessages"))
        rule.waitUntil(20_000) { rule.onAllNodes(language).fetchSemanticsNodes().size == 2 }
        assertEquals(2, rule.onAllNodes(copy).fetchSemanticsNodes().size)
        rule.onAllNodes(copy)[1].performScrollTo().performClick()
        val clipboard = rule.activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals("val x = 1", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** A block of HTML is followed by its preview: the preview page, handed the HTML; its full-screen button opens the sheet. */
    @Test
    fun htmlBlockShowsItsPreview() {
        val html = "<b>Hello</b>"
        rule.sendFromHome("```html\n$html\n```")
        fun previews(): List<CustomWebView> = views(rule.activity.window.decorView).filterIsInstance<CustomWebView>()
        // The reply comes in two parts: its preview is made again for the whole of its HTML.
        rule.waitUntil(20_000) { previews().map { it.pendingHtml } == listOf(html, html) }
        previews().forEach { assertEquals("https://static.example/preview.0cf3825be11d56eace6b.html", shadowOf(it).lastLoadedUrl) }
        // The full-screen button (described by string 0x7f1101b1) opens the sheet, titled 0x7f11039a.
        rule.onAllNodes(hasContentDescription("0x7f1101b1"))[1].performScrollTo().performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("0x7f11039a")).fetchSemanticsNodes().isNotEmpty() }
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}

/**
 * The user sends markdown to Echo, which answers with the same text; both messages show it rendered:
 * the list items and the code without their markers, the link text as a link, the formula through
 * the LaTeX plugin.
 */
fun AndroidComposeTestRule<*, MainActivity>.checkMarkdownReply(server: BackendServer) {
    val markdown = "- apple\n- `pear()`\n\nSee [the docs](https://example.com/docs) on \$\$x^2\$\$"
    sendFromHome(markdown)
    val rendered = hasText("See the docs", substring = true) and hasAnyAncestor(hasTestTag("chatMessages"))
    waitUntil(20_000) { onAllNodes(rendered).fetchSemanticsNodes().size == 2 }
    assertEquals(listOf("human: $markdown", "Echo: $markdown"), server.messages().takeLast(2))
    val shown = onAllNodes(rendered).fetchSemanticsNodes().map { node -> node.config[androidx.compose.ui.semantics.SemanticsProperties.Text].joinToString() }
    // Markwon pads inline code with non-breaking spaces; the markers are gone.
    shown.forEach { assertEquals(listOf("apple", "pear()", "See the docs on x^2"), it.lines().map(String::trim).filter(String::isNotEmpty)) }
    val texts = textViews(activity.window.decorView).mapNotNull { it.text as? Spanned }
    fun spanned(type: Class<*>) = texts.flatMap { text -> text.getSpans(0, text.length, type).map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() to it } }
    assertEquals(setOf("the docs" to "https://example.com/docs"), spanned(URLSpan::class.java).map { (text, span) -> text to (span as URLSpan).url }.toSet())
    // The formula is drawn by the LaTeX plugin's inline span over its text.
    assertEquals(setOf("x^2"), spanned(InlineRender::class.java).map { it.first }.toSet())
}

fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

private fun textViews(view: View): List<TextView> = views(view).filterIsInstance<TextView>()

package com.oblelia.ui.components

import android.text.SpannableStringBuilder
import android.text.Spanned
import app.graphql.schema.GenerationStatus
import org.commonmark.node.Document
import org.commonmark.node.FencedCodeBlock

/**
 * A fenced code block of a message parsed ahead (renderDetailsBlock draws it): its [language] (the
 * fence's info, null when blank), its text [codeLiteral] (what its copy button copies), the code as
 * the renderer highlights it ([parsedCode]), and how many of its last lines show until it is
 * expanded ([maxTrailingLines]).
 */
class CodeBlockText(
    val language: String?,
    val codeLiteral: String,
    val parsedCode: Spanned,
    val maxTrailingLines: Int,
) : TextContent

/** The last lines a code block shows while its message is still being generated. */
private const val STREAMING_CODE_LINES = 10

/**
 * The message's markdown parsed and rendered ahead of display, as the blocks the message body lays
 * out (ChatMessage.errorState, renderParsedResults): each run of markdown between fenced code blocks
 * rendered as one [SpannedText], each fenced code block as a [CodeBlockText]. While the message is
 * still being generated ([state] incomplete) a code block shows only its last lines.
 */
fun MarkdownRenderer.parse(text: String, state: GenerationStatus): List<TextContent> {
    val document = synchronized(parseLock) { markwon.parse(text) }
    val blocks = ArrayList<TextContent>()
    var run: Document? = null
    var node = document.firstChild
    while (node != null) {
        val next = node.next
        if (node is FencedCodeBlock) {
            run?.let { blocks.add(SpannedText(buildSpannable(null, it))) }
            run = null
            val code = node.literal.orEmpty().trimEnd('\n')
            val parsedCode = buildSpannable(null, Document().apply { appendChild(node) }).trimBlankEnds()
            val lines = if (state == GenerationStatus.incomplete) STREAMING_CODE_LINES else Int.MAX_VALUE
            blocks.add(CodeBlockText(node.info?.trim()?.takeIf(String::isNotEmpty), code, parsedCode, lines))
        } else {
            (run ?: Document().also { run = it }).appendChild(node)
        }
        node = next
    }
    run?.let { blocks.add(SpannedText(buildSpannable(null, it))) }
    return blocks
}

/** Drops the blank lines Markwon puts around a code block's text (a no-break space and a line break). */
private fun SpannableStringBuilder.trimBlankEnds(): SpannableStringBuilder {
    while (isNotEmpty() && (this[0] == '\u00a0' || this[0] == '\n')) delete(0, 1)
    while (isNotEmpty() && (this[length - 1] == '\u00a0' || this[length - 1] == '\n')) delete(length - 1, length)
    return this
}

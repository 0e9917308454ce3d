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

/**
 * The message's markdown parsed and rendered ahead of display, as the blocks the message body lays
 * out (ChatMessage.parsedBlocks, renderParsedResults): each run of markdown between fenced code blocks
 * rendered as one [SpannedText], each fenced code block as a [CodeBlockText], followed for a block
 * of HTML by its preview ([StringTextContent] of its code). The blocks are the same whatever the
 * message's [state]: a message is parsed again when its text changes, not when only its state does,
 * so its last parse may have seen it incomplete. A code block shows all its lines.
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
            val language = node.info?.trim()?.takeIf(String::isNotEmpty)
            blocks.add(CodeBlockText(language, code, parsedCode, Int.MAX_VALUE))
            if (language.equals("html", ignoreCase = true)) {
                blocks.add(StringTextContent(code))
            }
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

/*
 * Markwon plugin that, before rendering, walks the parsed commonmark tree and gives every fenced
 * code block a new MessagePlaceholderDocument, then registers visitors for that document type and
 * the Rich node types. The visitors receive this plugin, whose public fields expose the context,
 * color scheme, unit converters and copy handler.
 */
package com.oblelia.ui.components

import android.content.Context
import android.view.View
import io.noties.markwon.MarkwonSpansFactory.Builder as u_2
import app.theme.ColorScheme
import io.noties.markwon.AbstractMarkwonPlugin as a_2
import io.noties.markwon.MarkwonVisitor.Builder as h_2
import org.commonmark.node.FencedCodeBlock as i_2
import org.commonmark.node.Node as t_2

/**
 * Markdown plugin that attaches a [MessagePlaceholderDocument] to matching nodes before
 * rendering and registers the visitors for the custom nodes.
 */
class MarkdownRenderPlugin(
    context: Context,
    pdlColor: ColorScheme,
    convertDpToPx: (Float) -> Float,
    convertTextUnitToPx: (Float) -> Float,
    copyHandler: CodeCopyHandler?
) : a_2() {
    val context: Context = context
    val pdlColor: ColorScheme = pdlColor
    val convertDpToPx: (Float) -> Float = convertDpToPx
    val convertTextUnitToPx: (Float) -> Float = convertTextUnitToPx
    val copyHandler: ((View, String) -> Unit)? = copyHandler

    override fun beforeRender(node: t_2) {
        visitTree(node)
    }

    override fun configureSpansFactory(builder: u_2) {}

    override fun configureVisitor(builder: h_2) {
        builder.a(MessagePlaceholderDocument::class.java, AlignmentSpanVisitor(this))
        builder.a(RichBlockNode::class.java, MarkdownNodeVisitor(this, 0))
        builder.a(RichInlineNode::class.java, MarkdownNodeVisitor(this, 3))
        builder.a(RichTagNode::class.java, MarkdownNodeVisitor(this, 1))
        builder.a(RichBlockNode::class.java, MarkdownNodeVisitor(this, 2))
    }

    /** Recursively visits the tree and attaches a placeholder document to every matching node. */
    fun visitTree(node: t_2) {
        // Only FencedCodeBlock nodes get a document, a new one per block built from the plugin's
        // context.
        if (node is i_2) {
            node.d(MessagePlaceholderDocument(context))
        }
        // e is read before recursing, so the loop moves on from the value it had before the child
        // was visited; recursion depth equals the tree's nesting depth.
        var child = node.b
        while (child != null) {
            val next = child.e
            visitTree(child)
            child = next
        }
    }
}

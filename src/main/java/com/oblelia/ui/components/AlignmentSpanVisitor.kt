/*
 * Renders a markdown node's children, then marks everything they produced with a line background
 * colour and opposite-side alignment. The start offset is read before the children are visited, so
 * both spans begin exactly where the children's text starts.
 */
package com.oblelia.ui.components

import android.os.Build
import android.text.Layout
import android.text.style.AlignmentSpan
import androidx.compose.ui.graphics.toArgb
import android.text.style.LineBackgroundSpan
import markdown.NodeHandler
import markdown.SpanBuilder
import markdown.Visitor
import org.commonmark.node.Node

internal class AlignmentSpanVisitor(
    private val settings: MarkdownRenderPlugin
) : NodeHandler {
    override fun visit(visitor: Visitor, node: Node) {
        val spanIndex = (visitor as SpanBuilder).length()
        visitor.visitChildren(node)
        // The colour is read again on every visit, so a change to the plugin's colour shows on the
        // next render.
        val argb = settings.pdlColor.lineColor().toArgb()
        visitor.setSpan(
            spanIndex,
            arrayOf<Any>(
                // Platform span on API 29+, the app's own span below that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) LineBackgroundSpan.Standard(argb) else SpanColorLine(argb),
                AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE)
            )
        )
    }
}

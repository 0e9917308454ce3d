package com.oblelia.ui.components

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan
import androidx.compose.ui.graphics.Color
import app.theme.ColorScheme
import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.CustomNode
import org.commonmark.node.Node

// Markwon / commonmark members under the short names the markdown plugin code calls them by.
internal fun <N : Node> MarkwonVisitor.Builder.a(node: Class<N>, visitor: MarkwonVisitor.NodeVisitor<in N>): MarkwonVisitor.Builder =
    on(node, visitor)

internal val Node.b: Node? get() = firstChild
internal val Node.e: Node? get() = next
internal fun Node.d(sibling: Node) = insertBefore(sibling)

internal fun MarkwonVisitor.setSpan(start: Int, spans: Any) = setSpans(start, spans)

// The pdl plugin's colours: the line behind the code-block header and the header's text.
fun ColorScheme.lineColor(): Color = Color(getSurfaceContainerHigh().toULong())
fun ColorScheme.textColor(): Color = Color(getOnSurfaceVariant().toULong())

// The pdl plugin's custom nodes; StyleSpanVisitor renders each one's children with its kind of span.
class RichBlockNode : CustomNode()
class RichInlineNode : CustomNode()
class RichTagNode : CustomNode()

// The header MessagePlaceholderDocument builds names the same nodes.
typealias PlaceholderBlock = RichInlineNode
typealias PlaceholderEmphasis = RichTagNode
typealias PoeUserAdapter = RichBlockNode

/** Paints the background of each line the span covers (LineBackgroundSpan.Standard before API 29). */
class SpanColorLine(private val color: Int) : LineBackgroundSpan {
    override fun drawBackground(
        canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, lineNumber: Int
    ) {
        val previous = paint.color
        paint.color = color
        canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        paint.color = previous
    }
}

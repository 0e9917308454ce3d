/*
 * Applies one of four span styles, chosen by styleKind, to the text a markdown node renders. Every
 * branch records the builder length, visits the children and then passes that offset to setSpan,
 * so each style starts where the children's text begins. Kinds 0 and 2 only resize the text. Kind
 * 1 attaches a tinted icon. Any other value makes the text coloured, bold, copyable and
 * title-sized.
 */
package com.oblelia.ui.components

import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import androidx.compose.ui.graphics.toArgb
import app.theme.AppDimens
import app.theme.TypographyStyles
import markdown.NodeHandler
import markdown.SpanBuilder
import markdown.Visitor
import androidx.core.content.ContextCompat as ComposeResourcesKt
import org.commonmark.node.Node

// styleKind selects which set of spans is applied to the visited node's text.
internal class StyleSpanVisitor(
    private val spanSettings: MarkdownRenderPlugin,
    private val styleKind: Int
) : NodeHandler {
    override fun visit(visitor: Visitor, node: Node) {
        when (styleKind) {
            0 -> {
                // If the builder holds 12 characters before the visit, the size span is anchored
                // at offset 12, so earlier text is untouched.
                val spanIndex = (visitor as SpanBuilder).length()
                visitor.visitChildren(node)
                visitor.setSpan(
                    spanIndex,
                    AbsoluteSizeSpan(
                        spanSettings.convertDpToPx(
                            AppDimens.primarySpanTextSize
                        ).toInt()
                    )
                )
            }

            1 -> {
                val spanIndex2 = (visitor as SpanBuilder).length()
                visitor.visitChildren(node)
                val res =
                    ComposeResourcesKt.getDrawable(spanSettings.context, 2131230920)!!
                // mutate gives this drawable its own state, so the setBounds and setTint calls
                // below do not change other drawables loaded from the same resource.
                res.mutate()
                // Size and tint are set only when the bounds are empty; a drawable that already
                // has bounds keeps its size and is not tinted.
                if (res.bounds.isEmpty) {
                    // ImageSpan draws the drawable at its bounds, so this square of inlineIconSize
                    // dp, converted to pixels and truncated, sets the icon's size.
                    val iconSize = spanSettings.convertDpToPx(AppDimens.inlineIconSize).toInt()
                    res.setBounds(
                        0,
                        0,
                        iconSize,
                        iconSize
                    )
                    res.setTint(spanSettings.pdlColor.textColor().toArgb())
                }
                visitor.setSpan(spanIndex2, ImageSpan(res))
            }

            2 -> {
                val spanIndex3 = (visitor as SpanBuilder).length()
                visitor.visitChildren(node)
                visitor.setSpan(
                    spanIndex3,
                    AbsoluteSizeSpan(
                        spanSettings.convertDpToPx(
                            AppDimens.secondarySpanTextSize
                        ).toInt()
                    )
                )
            }

            else -> {
                val spanIndex4 = (visitor as SpanBuilder).length()
                visitor.visitChildren(node)
                visitor.setSpan(
                    spanIndex4,
                    arrayOf<Any>(
                        ForegroundColorSpan(spanSettings.pdlColor.textColor().toArgb()),
                        StyleSpan(1),
                        CodeBlockCopySpan(spanSettings.copyHandler!!),
                        AbsoluteSizeSpan(
                            spanSettings.convertTextUnitToPx(
                                TypographyStyles.TITLE_SMALL_REGULAR.fontSize.value
                            ).toInt()
                        )
                    )
                )
            }
        }
    }
}

/*
 * A Markwon hook that sets each text view's padding and margins from one spacing value just before
 * its rendered text is set.
 */
package com.oblelia.ui.components

import android.view.ViewGroup
import android.widget.TextView
import io.noties.markwon.AbstractMarkwonPlugin
import markdowntext.SpanSpacing

/** Applies the renderer's spacing to each text view before its markdown is set. */
class TextSpacingPlugin(private val spacing: SpanSpacing) : AbstractMarkwonPlugin() {
    override fun beforeSetText(textView: TextView, markdown: android.text.Spanned) {
        textView.setPaddingRelative(spacing.startPadding, spacing.topPadding, spacing.endPadding, spacing.bottomPadding)
        (textView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.marginStart = spacing.startMargin
            it.marginEnd = spacing.endMargin
        }
    }
}

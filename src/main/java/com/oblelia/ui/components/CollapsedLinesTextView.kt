/*
 * Extends HtmlTextView to cut text longer than maxCollapsedLines on a measure pass while the
 * provided state is INITIAL. It then reports COLLAPSED with the new maxLines, or EXPANDED, through
 * onCollapsedStateChanged. Both lateinit callbacks must be set before the first measure.
 */
package com.oblelia.ui.components

import android.content.Context
import android.text.Spanned
import android.widget.TextView

class CollapsedLinesTextView(context: Context) : HtmlTextView(context) {

    var maxCollapsedLines: Int = 0
    lateinit var onCollapsedStateChanged: (CollapseState, Int) -> Unit
    lateinit var collapsedStateProvider: () -> CollapseState

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val currentState = collapsedStateProvider.invoke()
        if (currentState != CollapseState.INITIAL) return

        val textLayout = layout
        if (textLayout.lineCount > maxCollapsedLines) {
            // Get the character position where line truncation starts
            val lineStartOffset = textLayout.getLineStart(
                textLayout.lineCount - maxCollapsedLines - 1
            )

            // Build the collapsed text from that offset
            val truncatedContent = copySpansFrom(text as Spanned, lineStartOffset)

            // Update the view with truncated content
            maxLines = maxCollapsedLines
            setText(truncatedContent, TextView.BufferType.SPANNABLE)
            // Re-measures so the view size reflects the truncated text and the new maxLines.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            onCollapsedStateChanged.invoke(CollapseState.COLLAPSED, maxLines)
        } else {
            onCollapsedStateChanged.invoke(CollapseState.EXPANDED, maxLines)
        }
    }
}

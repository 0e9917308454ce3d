/*
 * Supplies a factory that builds CollapsedLinesTextView instances whose collapsed line limit
 * starts at Int.MAX_VALUE.
 */
package com.oblelia.ui.components

import android.content.Context

object MarkdownTextViewFactory {
    val FACTORY: (Context) -> CollapsedLinesTextView = { context ->
        CollapsedLinesTextView(context).apply {
            maxCollapsedLines = Int.MAX_VALUE
        }
    }
}

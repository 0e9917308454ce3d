/*
 * AndroidView update callback for a MarkdownTextView. While the view reports it is not bound, it
 * passes the style, id and handlers through configure. Collapse settings are reapplied on every
 * update. The markdown is re-rendered only when it differs from what the view already holds.
 */
package com.oblelia.ui.components

import android.text.Spanned
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class MarkdownTextUpdater(
    private val textColor: Color,
    private val parsedMarkdown: Spanned,
    private val maxLines: IntState,
    private val collapsedState: MutableState<CollapseState>,
    private val collapsedMaxHeight: State<Int>,
    private val mergedStyle: TextStyle,
    private val markdownWrapper: MarkdownRenderer,
    private val viewId: Int?,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val messageIdProvider: () -> String?,
    private val onLinkClicked: (String) -> Unit,
    private val onImageLinkClicked: (String) -> Unit,
    private val onCopy: (String) -> Unit,
    private val onCollapsedStateChanged: (CollapseState, Int) -> Unit
) : (MarkdownTextView) -> Unit {
    override fun invoke(markdownView: MarkdownTextView) {
        if (!markdownView.bound) {
            markdownView.configure(
                mergedStyle,
                viewId,
                onClick,
                onLongClick,
                messageIdProvider,
                onLinkClicked,
                onImageLinkClicked,
                onCopy
            )
        }
        // This runs on every update, so changes to maxLines and the text colour reach the view.
        // Max height and collapse state are handed over as getters instead of values read here.
        markdownView.applyCollapseSettings(
            maxLines.intValue,
            CollapsedMaxHeightGetter(collapsedMaxHeight),
            CollapsedStateGetter(collapsedState),
            onCollapsedStateChanged,
            textColor
        )
        // Re-rendering is skipped when the displayed text already equals parsedMarkdown, or when
        // the view's stored parsedMarkdown equals it. When both differ, the stored copy is
        // replaced and the layout reset before setMarkdownText renders it.
        if (markdownView.text != parsedMarkdown) {
            if (markdownView.parsedMarkdown != parsedMarkdown) {
                markdownView.parsedMarkdown = parsedMarkdown
                markdownView.resetLayout()
                markdownWrapper.setMarkdownText(
                    markdownView,
                    onLinkClicked,
                    onImageLinkClicked,
                    onCopy,
                    parsedMarkdown
                )
            }
        }
    }
}

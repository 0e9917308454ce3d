/*
 * Runs each time the host updates a CollapsedLinesTextView. After the one-time bind, it copies the
 * current line limit and collapse state into the view. It re-renders through the renderer only
 * when the text or the limit differs from what the view holds.
 */
package com.oblelia.ui.components

import android.text.Spanned
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Update callback for a code block's CollapsedLinesTextView. It configures the view once, then syncs the line limit
 * and collapse state on each call.
 */
class MarkdownTruncationUpdater(
    private val textColor: Color,
    private val style: TextStyle,
    private val viewId: Int?,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val messageIdProvider: () -> String?,
    private val onLinkClicked: (String) -> Unit,
    private val onImageLinkClicked: (String) -> Unit,
    private val onCopy: (String) -> Unit,
    private val onCollapsedStateWithPreviewsChanged: (
            CollapseState,
            Int
    ) -> Unit,
    private val markwonWrapper: MarkdownRenderer,
    private val parsedCode: Spanned,
    private val maxLinesState: MutableIntState,
    private val collapsedStateWithPreviews: MutableState<CollapseState>,
) : (CollapsedLinesTextView) -> Unit {

    override fun invoke(it: CollapsedLinesTextView) {
        // Configure the view only on its first binding
        if (!it.isBound) {
            it.bind(
                linkColor = textColor,
                style = style,
                testTag = viewId,
                onClick = onClick,
                onLongClick = onLongClick,
                onHideAction = messageIdProvider,
                onLinkClickedAction = onLinkClicked,
                onImageLinkClicked = onImageLinkClicked,
                onCopy = onCopy,
            )
        }
        val maxLinesValue = maxLinesState.intValue
        // A new ReadCollapsedStateB around collapsedStateWithPreviews is built on each call and
        // handed to the view below, together with the change callback.
        val currentState = ReadCollapsedStateB(collapsedStateWithPreviews)
        // Writes maxLines only when it differs from the limit.
        if (it.maxLines != maxLinesValue) {
            it.maxLines = maxLinesValue
        }
        it.collapsedStateProvider = currentState
        it.onCollapsedStateChanged = onCollapsedStateWithPreviewsChanged

        // Re-render when the text or the line limit changed
        val lineLimit = maxLinesState.intValue
        // When both text and limit match the view's values, nothing is rendered again.
        if (it.spannedText != parsedCode ||
                it.maxCollapsedLines != lineLimit
        ) {
            it.spannedText = parsedCode
            // collapsedStateProvider already set above, just update maxCollapsedLines
            it.maxCollapsedLines = lineLimit
            // This overrides the maxLines set above; the next call will find it differs from the
            // limit and set it back.
            it.maxLines = Int.MAX_VALUE
            val allLines = parsedCode.lines()
            // Keep one line beyond the limit
            val keptLineCount = if (lineLimit < Int.MAX_VALUE) lineLimit + 1 else lineLimit
            val tail = allLines.takeLast(keptLineCount).joinToString("\n")

            // The start offset is the full length minus the tail length; for example, 100
            // characters with a 30-character tail gives offset 70.
            val spannedText = copySpansFrom(parsedCode, parsedCode.length - tail.length)
            // The handlers stored on the view are passed here, not this class's constructor
            // callbacks.
            markwonWrapper.setMarkdownText(
                textView = it,
                onLinkClick = it.onLinkClicked,
                onImageLinkClicked = it.onImageLinkClicked,
                onMarkdownClick = it.onCopy,
                markdown = spannedText,
            )
        }
    }
}

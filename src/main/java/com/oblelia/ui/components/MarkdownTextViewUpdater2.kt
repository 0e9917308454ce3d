/*
 * Pushes the current text state into a MarkdownTextWithPreviews each time it is called. Colors,
 * style, test tag and callbacks are bound once, guarded by isBound. The line limit, the providers
 * and the collapse callback are reassigned on every call. The markdown is applied again only when
 * the Spanned changes.
 */
package com.oblelia.ui.components

import android.text.Spanned
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class MarkdownTextViewUpdater2(
    private val textColor: Color,
    private val parsed: Spanned,
    private val maxLines: MutableIntState,
    private val collapsedStateWithPreviews: MutableState<CollapseState>,
    private val collapsedMaxHeight: State<Int>,
    private val style: TextStyle,
    private val markdownWrapper: MarkdownRenderer,
    private val viewId: Int?,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val messageIdProvider: () -> String?,
    private val onLinkClicked: (String) -> Unit,
    private val onImageLinkClicked: (String) -> Unit,
    private val onCopy: (String) -> Unit,
    private val onCollapsedStateWithPreviewsChanged: (CollapseState, Int) -> Unit,
) : (MarkdownTextWithPreviews) -> Unit {
    override fun invoke(textView: MarkdownTextWithPreviews) {
        // bind runs only while the view is unbound, so later changes to these constructor values
        // never reach an already bound view through this path.
        if (!textView.isBound) {
            textView.bind(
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
        val readMaxLines: Int = maxLines.intValue
        // Fresh providers wrap the states on each call; the view reads them when it needs them, so
        // it gets the state's value at that moment.
        val collapsedMaxHeightProvider = CollapsedMaxHeightProvider(collapsedMaxHeight)
        val collapsedStateProvider = ReadCollapsedStateA(collapsedStateWithPreviews)
        val onCollapsedStateChangedCallback = onCollapsedStateWithPreviewsChanged
        // The setter is called only when the limit actually differs.
        if (textView.maxLines != readMaxLines) {
            textView.maxLines = readMaxLines
        }
        textView.collapsedMaxHeightProvider = collapsedMaxHeightProvider
        textView.collapsedStateProvider = collapsedStateProvider
        textView.onCollapsedStateChanged = onCollapsedStateChangedCallback
        // != compares with equals. On a new parse result, resetSize runs before setMarkdownText so
        // the old size does not carry over; onCopy becomes the markdown click handler.
        if (textView.spannedText != parsed) {
            textView.spannedText = parsed
            textView.resetSize()
            markdownWrapper.setMarkdownText(
                textView = textView,
                onLinkClick = onLinkClicked,
                onImageLinkClicked = onImageLinkClicked,
                onMarkdownClick = onCopy,
                markdown = parsed,
            )
        }
    }
}

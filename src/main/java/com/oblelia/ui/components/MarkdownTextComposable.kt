package com.oblelia.ui.components

import android.text.Spanned
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import markdown.MarkdownText

/**
 * Compose restart body that calls MarkdownText again with the captured arguments. The incoming
 * flags are ignored. The captured changed value is passed with its low bit set, while changed1 and
 * default pass through as captured.
 */
class MarkdownTextComposable (
    private val modifier: Modifier,
    private val parsedMarkdown: Spanned,
    private val markdownWrapper: MarkdownRenderer,
    private val style: TextStyle,
    private val viewId: Int?,
    private val messageIdProvider: () -> Long?,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val onLinkClicked: (String) -> Unit,
    private val onImageLinkClicked: (String) -> Unit,
    private val collapsedMaxHeightProvider: () -> Int,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        MarkdownText(modifier, parsedMarkdown, markdownWrapper, style, viewId, messageIdProvider, onClick, onLongClick, onLinkClicked, onImageLinkClicked, collapsedMaxHeightProvider, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), default)
    }
}

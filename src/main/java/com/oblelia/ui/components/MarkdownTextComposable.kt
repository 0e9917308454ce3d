/*
 * Stores the eleven content and callback arguments of one MarkdownText call, together with three
 * Int flag values, so that the call can be replayed on a Composer. Each invocation passes the same
 * captured values in MarkdownText's parameter order through the compose helper.
 */
package com.oblelia.ui.components

import android.text.Spanned
import androidx.compose.runtime.Composer
import com.oblelia.ui.util.compose
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import markdown.MarkdownText

/**
 * Compose restart body that calls MarkdownText again with the captured arguments. The incoming
 * flags are ignored.
 */
class MarkdownTextComposable (
    private val modifier: Modifier,
    private val parsedMarkdown: Spanned,
    private val markdownWrapper: MarkdownRenderer,
    private val style: TextStyle,
    private val viewId: Int?,
    private val messageIdProvider: () -> String?,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val onLinkClicked: (String) -> Unit,
    private val onImageLinkClicked: (String) -> Unit,
    private val collapsedMaxHeightProvider: () -> Int,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    /**
     * The captured values are immutable, so every replay renders the same input, and new arguments
     * require a new instance.
     */
    override fun invoke(composer: Composer, flags: Int) {
        composer.compose { MarkdownText(modifier, parsedMarkdown, markdownWrapper, style, viewId, messageIdProvider, onClick, onLongClick, onLinkClicked, onImageLinkClicked, collapsedMaxHeightProvider) }
    }
}

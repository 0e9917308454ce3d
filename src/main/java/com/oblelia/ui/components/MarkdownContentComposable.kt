/*
 * Holds the parsed text, color, style, view id, callbacks and renderer for one collapsible
 * markdown block, and when invoked draws it by calling renderCollapsibleText inside
 * composer.compose. The max height and the message id arrive as providers, not values, so the
 * callee gets functions it can call whenever it needs the current value instead of a copy fixed
 * when this object was built.
 */
package com.oblelia.ui.components

import android.text.Spanned
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.oblelia.ui.util.compose

class MarkdownContentComposable(
    private val collapsedMaxHeightProvider: () -> Int,
    private val parsed: Spanned,
    private val textColor: Color,
    private val style: TextStyle,
    private val viewId: Int?,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val messageIdProvider: () -> String?,
    private val onLinkClicked: (String) -> Unit,
    private val onImageLinkClicked: (String) -> Unit,
    private val onCopy: (String) -> Unit,
    private val markdownWrapper: MarkdownRenderer,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {

    /**
     * The incoming flags are ignored.
     */
    override fun invoke(composer: Composer, ignoredFlags: Int) = composer.compose {
        renderCollapsibleText(
            collapsedMaxHeightProvider,
            parsed,
            textColor,
            style,
            viewId,
            onClick,
            onLongClick,
            messageIdProvider,
            onLinkClicked,
            onImageLinkClicked,
            onCopy,
            markdownWrapper,
        )
    }
}

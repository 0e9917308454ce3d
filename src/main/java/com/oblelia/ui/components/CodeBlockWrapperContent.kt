/*
 * Captures all arguments of one renderDetailsBlock call as a Function2 restart lambda, so Compose
 * can compose it again with a fresh composer.
 */
package com.oblelia.ui.components

import android.text.Spanned
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.oblelia.ui.util.compose
import androidx.compose.ui.text.TextStyle

/**
 * invoke forwards fourteen fields in declaration order, so a new renderDetailsBlock parameter
 * needs a matching field here and in that call at the same position.
 */
class CodeBlockWrapperContent(
    private val markwonWrapper: MarkdownRenderer,
    private val language: String?,
    private val codeLiteral: String,
    private val parsedCode: Spanned,
    private val maxTrailingLines: Int,
    private val textColor: Color,
    private val style: TextStyle,
    private val viewId: Int?,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val messageIdProvider: () -> String?,
    private val onLinkClicked: (String) -> Unit,
    private val onImageLinkClicked: (String) -> Unit,
    private val onCopy: (String) -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Reruns renderDetailsBlock with the captured arguments and ignores dirty.
     */
    override fun invoke(composer: Composer, dirty: Int) = composer.compose { renderDetailsBlock(
        markwonWrapper, language, codeLiteral, parsedCode, maxTrailingLines, textColor, style, viewId, onClick,
        onLongClick, messageIdProvider, onLinkClicked, onImageLinkClicked, onCopy,
    ) }
}

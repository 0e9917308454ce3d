package com.oblelia.ui.components

import android.text.Spanned
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle

class CodeBlockWrapperContent(
    private val markwonWrapper: MarkdownRenderer,
    private val language: String?,
    private val codeLiteral: String,
    private val parsedCode: Spanned,
    private val maxTrailingLines: Int,
    private val textColor: Long,
    private val style: TextStyle,
    private val viewId: Int?,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val messageIdProvider: () -> Unit,
    private val onLinkClicked: (String) -> Unit,
    private val onImageLinkClicked: (String) -> Unit,
    private val onCopy: (String) -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Reruns renderDetailsBlock with the captured arguments and ignores dirty. Only the first flag
     * word gets the force bit (or 1); changed1 passes through updateChangedFlags as it is.
     */
    override fun invoke(composer: Composer, dirty: Int) = renderDetailsBlock(
        markwonWrapper, language, codeLiteral, parsedCode, maxTrailingLines, textColor, style, viewId, onClick,
        onLongClick, messageIdProvider, onLinkClicked, onImageLinkClicked, onCopy,
        composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)
    )
}

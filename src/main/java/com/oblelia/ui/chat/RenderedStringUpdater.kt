package com.oblelia.ui.chat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

internal class RenderedStringUpdater(
    private val fullString: String,
    private val compactString: String,
    private val renderedString: MutableState<String>
) : (TextLayoutResult) -> Unit {
    /**
     * Only switches away from fullString, so once compact text is shown, later layouts never
     * restore the full text.
     */
    override fun invoke(it: TextLayoutResult) {
        // Fall back to the compact text once the full text no longer fits
        if (renderedString.value == fullString && it.hasVisualOverflow) {
            renderedString.value = compactString
        }
    }
}

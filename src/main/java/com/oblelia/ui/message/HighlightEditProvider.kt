/*
 * Reads highlightEdit's current value on each call instead of capturing it once.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.State

private class HighlightEditProvider(private val highlightEdit: State<Boolean>) : () -> Boolean {
    override fun invoke(): Boolean {
        return highlightEdit.value
    }
}

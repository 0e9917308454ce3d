/*
 * Reduces a focus state to its isFocused flag and passes that boolean to the stored callback.
 */
package com.oblelia.ui.message

import androidx.compose.ui.focus.FocusState

internal class FocusChangedHandler(private val onFocusChanged: (Boolean) -> Unit) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) =
        onFocusChanged(focusState.isFocused)
}

/*
 * Hides the software keyboard for boolean-flag home events, then hands every event to the wrapped
 * handler.
 */
package com.oblelia.ui.home

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class KeyboardHidingEventHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val handleEvent: (HomeEvent) -> Unit,
) : (HomeEvent) -> Unit {
    override fun invoke(param: HomeEvent) {
        // With a null controller nothing is hidden, but the event is still handled.
        if (param is HomeBooleanFlagEvent) keyboardController?.hide()
        handleEvent(param)
    }
}

/*
 * Click action that hides the soft keyboard and then clears focus.
 */
package com.oblelia.ui.bot

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardAndFocusAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : () -> Unit {
    override fun invoke() {
        // A null controller skips the hiding, but focus is still cleared.
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}

/*
 * Keyboard action handler that hides the software keyboard when a controller exists, then runs
 * onSubmit either way, so submission still happens when the controller is null.
 */
package com.oblelia.ui.phone_number

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.jvm.internal.Lambda

class HideKeyboardAndSubmit(
    private val keyboardController: SoftwareKeyboardController?,
    private val onSubmit: Function0<Unit>
) : Lambda<Unit>(1), (KeyboardActionScope) -> Unit {
    override fun invoke(it: KeyboardActionScope) {
        keyboardController?.hide()
        onSubmit()
    }
}

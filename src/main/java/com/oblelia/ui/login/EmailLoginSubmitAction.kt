/*
 * Handles the keyboard's submit action on the email field by sending the same EmailEnteredEvent,
 * built from the field's current text, that EmailLoginEventAction sends.
 */
package com.oblelia.ui.login

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue

class EmailLoginSubmitAction(private val keyboardController: SoftwareKeyboardController?, private val onLoginEvent: (Any) -> Unit, private val emailAddressState: MutableState<TextFieldValue>) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        // The keyboard is hidden first. If there is no keyboard controller, the hide is skipped
        // but the event is still sent.
        keyboardController?.hide()
        onLoginEvent.invoke(EmailEnteredEvent(emailAddressState.value.text))
    }
}

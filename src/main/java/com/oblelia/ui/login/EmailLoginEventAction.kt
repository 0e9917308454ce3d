/*
 * Sends an EmailEnteredEvent with the email field's plain text, read when clicked rather than when
 * built; selection and composition are dropped.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class EmailLoginEventAction(private val emailAddressState: MutableState<TextFieldValue>, private val onLoginEvent: (Any) -> Unit) : () -> Unit {
    override fun invoke() {
        onLoginEvent.invoke(EmailEnteredEvent(emailAddressState.value.text))
    }
}

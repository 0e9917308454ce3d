/*
 * Handles each edit of the email field.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class EmailChangeHandler(private val emailAddressState: MutableState<TextFieldValue>, private val onLoginEvent: (Any) -> Unit) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        // The event goes out before the new value is stored, so anything the callback reads from
        // emailAddressState during that call still sees the previous text.
        onLoginEvent.invoke(EmailChangedEvent)
        emailAddressState.value = value
    }
}

/*
 * A no-argument submit action that reads the shared text field state when called and passes its
 * current text to onNameSubmit.
 */
package com.oblelia.ui.multiplayernux

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

// Reference to NameForm's local onNameEntered function.
internal class NameFormSubmitReference(
    private val textFieldValue: MutableState<TextFieldValue>,
    private val onNameSubmit: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onNameSubmit(textFieldValue.value.text)
    }
}

/*
 * A keyboard action that ignores its scope and submits the shared text field's current text. The
 * text is read when the action fires, so the latest edit is sent.
 */
package com.oblelia.ui.multiplayernux

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class NameFieldSubmitLambda(
    private val textFieldValue: MutableState<TextFieldValue>,
    private val onNameSubmit: (String) -> Unit
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        onNameSubmit(textFieldValue.value.text)
    }
}

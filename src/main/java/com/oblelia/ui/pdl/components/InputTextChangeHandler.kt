/*
 * Bridges the TextFieldValue updates of a text field to a callback that takes a plain string.
 */
package com.oblelia.ui.pdl.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

class InputTextChangeHandler(
    private val inputText: MutableState<TextFieldValue>,
    private val onValueChange: Function1<String, Unit>
) : Lambda<Unit>(1), Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {
        // The whole value, selection included, is stored in state first, and only then does the
        // callback receive the text alone.
        inputText.value = it
        onValueChange.invoke(it.annotatedString.text)
    }
}

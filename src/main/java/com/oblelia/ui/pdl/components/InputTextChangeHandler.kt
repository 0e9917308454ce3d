package com.oblelia.ui.pdl.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.functions.UnaryFunction
import kotlin.jvm.internal.Lambda

class InputTextChangeHandler(
    private val inputText: MutableState<TextFieldValue>,
    private val onValueChange: UnaryFunction<String, Unit>
) : Lambda<Unit>(1), UnaryFunction<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {
        // The state is written before the callback runs. The callback gets only the plain text,
        // not the selection.
        inputText.value = it
        onValueChange.invoke(it.annotatedString.text)
    }
}

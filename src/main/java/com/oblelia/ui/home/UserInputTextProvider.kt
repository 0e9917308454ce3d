/*
 * Returns the current value of the provided MutableState. A value that is not a MutableState
 * throws ClassCastException, and the TextFieldValue type argument is not checked by the cast.
 */
package com.oblelia.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class UserInputTextProvider(
    private val userInputTextProvider: () -> Any,
) : () -> TextFieldValue {
    override fun invoke(): TextFieldValue {
        return (userInputTextProvider() as MutableState<TextFieldValue>).value
    }
}

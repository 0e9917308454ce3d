/*
 * A change callback that stores each new TextFieldValue, text and selection alike, into the shared
 * MutableState, so anything reading that state sees the latest edit.
 */
package com.oblelia.ui.multiplayernux

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class TextFieldValueUpdater(
    private val textFieldValue: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        textFieldValue.value = it
    }
}

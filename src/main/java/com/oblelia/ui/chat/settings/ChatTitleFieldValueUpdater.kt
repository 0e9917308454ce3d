/*
 * Stores each edited value from the title text field into the shared state that the title submit
 * handlers read.
 */
package com.oblelia.ui.chat.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class ChatTitleFieldValueUpdater(
    private val chatTitleTextFieldValue: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        chatTitleTextFieldValue.value = it
    }
}

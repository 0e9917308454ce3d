/*
 * Reads userInput.value from the captured success state on each call, cast to TextFieldValue.
 */
package com.oblelia.ui.chat

import androidx.compose.ui.text.input.TextFieldValue

internal class ChatSuccessInputValueReader(
    private val chatSuccessUiState: ChatSuccessState,
) : () -> TextFieldValue {

    override fun invoke(): TextFieldValue {
        return chatSuccessUiState.userInput.value as TextFieldValue
    }
}

/*
 * A chat event carrying a TextFieldValue, which holds the input text and selection.
 */
package com.oblelia.ui.chat

import androidx.compose.ui.text.input.TextFieldValue

class InputChangedEvent(
    val inputTextFieldValue: TextFieldValue,
) : ChatEvent()

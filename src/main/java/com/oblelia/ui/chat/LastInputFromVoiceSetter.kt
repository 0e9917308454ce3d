/*
 * Stores the Boolean argument into lastInputFromVoice, which SendMessageAction reads when it
 * builds message metadata.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class LastInputFromVoiceSetter(
    private val lastInputFromVoice: MutableState<Boolean>,
) : (TextFieldValue, Boolean) -> Unit {

    override fun invoke(textFieldValue: TextFieldValue, booleanValue: Boolean) {
        lastInputFromVoice.value = booleanValue
    }
}

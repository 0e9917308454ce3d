/*
 * Records whether the latest text change came from voice input, then sends the new text as an
 * InputTextChangedEvent.
 */
package com.oblelia.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class VoiceInputChangeHandler(
    private val lastInputFromVoice: MutableState<Boolean>,
    private val onHomeEvent: (HomeEvent) -> Unit
) : (TextFieldValue, Boolean) -> Unit {
    override fun invoke(newValue: TextFieldValue, fromVoice: Boolean) {
        // The flag is set before the event is sent, so anything that reads it while handling the
        // event sees this change.
        lastInputFromVoice.value = fromVoice
        onHomeEvent(InputTextChangedEvent(newValue))
    }
}

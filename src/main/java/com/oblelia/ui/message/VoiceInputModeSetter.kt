/*
 * Writes each received Boolean into the shared voice input mode state, replacing its previous
 * value.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState

class VoiceInputModeSetter(
    private val voiceInputMode: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        voiceInputMode.value = value
    }
}

/*
 * Writes each string it receives into the given mutable state, replacing the previous value.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState

class SpeechInputSetter(private val speechInput: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(text: String) {
        speechInput.value = text
    }
}

/*
 * Returns speechInput's current value on each call, or null when none is set.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState

private class SpeechInputProvider(private val speechInput: MutableState<String?>) : () -> String? {
    override fun invoke() = speechInput.value
}

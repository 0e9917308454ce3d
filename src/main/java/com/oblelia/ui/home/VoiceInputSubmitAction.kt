/*
 * Submits a message, passing whether the last input came from voice; the flag is read at each
 * call, so later changes are seen.
 */
package com.oblelia.ui.home

import androidx.compose.runtime.MutableState

internal class VoiceInputSubmitAction(
    private val lastInputFromVoice: MutableState<Boolean>,
    private val onMessageSubmit: (Boolean) -> Unit,
) : () -> Unit {
    @Override()
    public override fun invoke() {
        onMessageSubmit(lastInputFromVoice.value)
    }
}

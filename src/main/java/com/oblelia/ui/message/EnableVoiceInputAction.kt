/*
 * An action that always turns voice input mode on by passing true to the callback.
 */
package com.oblelia.ui.message

class EnableVoiceInputAction(
    private val onVoiceInputModeChange: Function1<Boolean, Unit>
) : Function0<Unit> {
    override fun invoke() {
        onVoiceInputModeChange(true)
    }
}

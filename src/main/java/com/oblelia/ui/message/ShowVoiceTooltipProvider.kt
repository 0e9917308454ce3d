/*
 * Exposes the voice tooltip state as a provider, so each call reads the current value.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState

class ShowVoiceTooltipProvider(
    private val showVoiceTooltip: MutableState<Boolean>,
) : () -> Boolean {
    override fun invoke(): Boolean =
        showVoiceTooltip.value
}

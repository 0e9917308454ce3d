/*
 * Hides the voice tooltip by setting its shared flag to false; repeated calls change nothing
 * further.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState

internal class VoiceTooltipDismissAction(
    private val showVoiceTooltip: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showVoiceTooltip.value = false
    }
}

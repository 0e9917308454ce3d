/*
 * Replays VoiceTooltip with the captured visibility provider and hide handler whenever invoked
 * with a Composer. It sends the stored changed value, with its lowest bit set, through
 * updateChangedFlags instead of the changedFlags argument.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.ui.subscription.VoiceTooltip
import kotlin.jvm.internal.Lambda

class VoiceTooltipLambda2(
    private val showVoiceTooltipProvider: () -> Boolean,
    private val onHide: () -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        VoiceTooltip(
            showTooltipProvider = showVoiceTooltipProvider,
            onHide = onHide,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}

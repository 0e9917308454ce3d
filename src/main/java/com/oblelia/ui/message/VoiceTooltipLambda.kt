/*
 * Replays VoiceTooltip with the captured visibility provider and hide callback; the provider is
 * read only when VoiceTooltip calls it.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.ui.subscription.VoiceTooltip
import kotlin.jvm.functions.Function2

/** Composable function lambda for voice tooltips */
class VoiceTooltipLambda(
    private val showVoiceTooltipProvider: () -> Boolean,
    private val onHide: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, flags: Int) {
        // The stored changed value, with its lowest bit set, replaces the incoming flags.
        VoiceTooltip(showVoiceTooltipProvider, onHide, composer, updateChangedFlags(changed or 1))
    }
}

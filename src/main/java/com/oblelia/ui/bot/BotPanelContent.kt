/*
 * Deferred BotScreens.pointsUsage call that passes the stored state and click callback with its
 * saved changed value, lowest bit set. The flags given to invoke are ignored.
 */
package com.oblelia.ui.bot

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import screens.BotScreens

class BotPanelContent(
    private val pelviVelState: PelviVelState,
    private val onViewPointsUsageClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        BotScreens.pointsUsage(pelviVelState, onViewPointsUsageClick, composer, updateChangedFlags(changed or 1))
    }
}

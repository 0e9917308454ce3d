/*
 * Captures the points status arguments and its change flags so that the composer can rerun
 * PointsStatus with the same values. The Int passed to invoke is ignored.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.PointsStatus

internal class PointsStatusRecomposeLambda(
    private val hasActiveSubscription: Boolean,
    private val pointsRemaining: Int,
    private val totalPoints: Int,
    private val pointResetTime: Long,
    private val changed: Int
) : (Composer, Int) -> Unit {
    
    // Restarts the points status with the flags of its first call.
    override operator fun invoke(composer: Composer, unused: Int) {
        // Setting the lowest bit of the stored flags forces this rerun, so it is not skipped.
        PointsStatus(
            hasActiveSubscription,
            pointsRemaining,
            totalPoints,
            pointResetTime,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}

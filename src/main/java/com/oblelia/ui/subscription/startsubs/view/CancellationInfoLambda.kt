/*
 * Replays the cancellation info composable with its stored inputs whenever it is invoked as a
 * composable function.
 */
package com.oblelia.ui.subscription.startsubs.view

/** Recomposes the cancellation info, forcing its changed flag. */
class CancellationInfoLambda(private val changed: Int, private val computePointsIncludedFeatures: kotlin.collections.List<kotlin.String>, private val showCancellationInfo: kotlin.Boolean) : kotlin.Function2<androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: kotlin.Int) {
        // The incoming flags are ignored, and the stored mask is passed on with its lowest bit
        // set.
        composables.CancellationInfo(showCancellationInfo, computePointsIncludedFeatures, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
    }
}

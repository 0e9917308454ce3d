/*
 * Replays the subscription content composable with its stored state, free trial info and handler
 * each time it is invoked as a composable function.
 */
package com.oblelia.ui.subscription.startsubs.view

/** Recomposes the subscription content with the free trial info, forcing its changed flag. */
class SubscriptionContentLambda(private val uiState: com.oblelia.ui.subscription.SubscriptionUiState, private val freeTrialInfo: com.oblelia.ui.subscription.FreeTrialInfo, private val onEvent: (com.oblelia.ui.subscription.SubscriptionEvent) -> kotlin.Unit, private val changed: Int) : kotlin.Function2<androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: kotlin.Int) {
        // The incoming flags are ignored, and the stored mask goes in their place with its lowest
        // bit set.
        composables.SubscriptionContent(uiState, freeTrialInfo, onEvent, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
    }
}

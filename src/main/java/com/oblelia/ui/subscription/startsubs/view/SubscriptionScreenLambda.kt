/*
 * Replays the subscription screen composable with the stored UI state and handler on each
 * invocation.
 */
package com.oblelia.ui.subscription.startsubs.view

/** Recomposes the subscription screen, forcing its changed flag. */
class SubscriptionScreenLambda(private val uiState: com.oblelia.ui.subscription.SubscriptionUiState, private val onEvent: (com.oblelia.ui.subscription.SubscriptionEvent) -> kotlin.Unit, private val changed: Int) : kotlin.Function2<androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: kotlin.Int) {
        // The flags from the caller are unused, and the captured mask is passed with its lowest
        // bit forced on.
        composables.SubscriptionScreen(uiState, onEvent, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
    }
}

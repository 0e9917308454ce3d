package com.oblelia.ui.subscription.startsubs.view

/** Recomposes the content for the given UI state, forcing its changed flag. */
class UiStateComposableLambda(private val uiState: com.oblelia.ui.subscription.SubscriptionUiState, private val onEvent: (com.oblelia.ui.subscription.SubscriptionEvent) -> kotlin.Unit, private val changed: Int) : kotlin.Function2<androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: kotlin.Int) {
        // Incoming flags are ignored; each call passes the same captured uiState, onEvent and
        // changed values.
        composables.UiStateContent(uiState, onEvent, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
    }
}

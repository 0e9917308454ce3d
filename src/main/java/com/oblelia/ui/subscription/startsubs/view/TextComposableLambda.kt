package com.oblelia.ui.subscription.startsubs.view

/** Recomposes the subscription text for [textRes], forcing its changed flag. */
class TextComposableLambda(private val textRes: Int, private val changed: Int) : kotlin.Function2<androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: kotlin.Int) {
        // The incoming flags are ignored; only the changed value captured at construction reaches
        // SubscriptionText.
        composables.SubscriptionText(textRes, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
    }
}

package com.oblelia.ui.subscription.startsubs.view

/** Recomposes the subscription icon, forcing its changed flag and passing on the default mask. */
class IconComposableLambda(private val iconRes: Int, private val contentDescription: String?, private val modifier: androidx.compose.ui.Modifier?, private val changed: Int, private val default: Int) : kotlin.Function2<androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: kotlin.Int) {
        // Only changed gets its lowest bit set; default goes through untouched, and a null
        // description or modifier is passed on as is.
        composables.SubscriptionIcon(iconRes, contentDescription, modifier, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), default)
    }
}

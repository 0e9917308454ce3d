package com.oblelia.ui.subscription.startsubs.view

/** Sends a free trial action event from the banner. */
class FreeTrialBannerClick(private val onEvent: (com.oblelia.ui.subscription.SubscriptionEvent) -> kotlin.Unit) : kotlin.Function0<kotlin.Unit> {
    override fun invoke() {
        // Sends the same event as FreeTrialButtonClick, with the free_trial entry point.
        onEvent.invoke(com.oblelia.ui.subscription.ItemActionEvent(analytics.SubscriptionEntryPoint.free_trial))
    }
}

package com.oblelia.ui.subscription.startsubs.view

/** Selects the yearly plan, whatever period was passed in. */
class YearlyPlanSelectLambda(private val onEvent: (com.oblelia.ui.subscription.SubscriptionEvent) -> kotlin.Unit) : kotlin.Function1<billing.SubscriptionPeriod, kotlin.Unit> {
    override fun invoke(it: billing.SubscriptionPeriod) {
        // The period argument is discarded, so any input yields a YEARLY selection.
        onEvent.invoke(com.oblelia.ui.subscription.SelectPlanEvent(billing.SubscriptionPeriod.YEARLY))
    }
}

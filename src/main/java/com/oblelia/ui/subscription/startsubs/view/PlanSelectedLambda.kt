/*
 * Wraps the received period, unchanged, in a plan selection event and hands it to the event
 * handler on each call.
 */
package com.oblelia.ui.subscription.startsubs.view

/** Selects the given plan period. */
class PlanSelectedLambda(private val onEvent: (com.oblelia.ui.subscription.SubscriptionEvent) -> kotlin.Unit) : kotlin.Function1<billing.SubscriptionPeriod, kotlin.Unit> {
    override fun invoke(it: billing.SubscriptionPeriod) {
        onEvent.invoke(com.oblelia.ui.subscription.SelectPlanEvent(it))
    }
}

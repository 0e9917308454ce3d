/*
 * Forwards whichever subscription period it receives to the event handler inside a plan selection
 * event, one event per call.
 */
package com.oblelia.ui.subscription.startsubs.view

/** Selects the given plan period. */
class PlanChangedLambda(private val onEvent: (com.oblelia.ui.subscription.SubscriptionEvent) -> kotlin.Unit) : kotlin.Function1<billing.SubscriptionPeriod, kotlin.Unit> {
    override fun invoke(it: billing.SubscriptionPeriod) {
        onEvent.invoke(com.oblelia.ui.subscription.SelectPlanEvent(it))
    }
}

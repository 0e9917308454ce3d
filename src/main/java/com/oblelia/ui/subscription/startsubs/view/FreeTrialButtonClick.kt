/*
 * Turns each click into a free trial action event, sent once per invocation through the supplied
 * handler.
 */
package com.oblelia.ui.subscription.startsubs.view

/** Sends a free trial action event. */
class FreeTrialButtonClick(private val onEvent: (com.oblelia.ui.subscription.SubscriptionEvent) -> kotlin.Unit) : kotlin.Function0<kotlin.Unit> {
    override fun invoke() {
        onEvent.invoke(com.oblelia.ui.subscription.ItemActionEvent(analytics.SubscriptionEntryPoint.free_trial))
    }
}

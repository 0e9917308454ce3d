/*
 * Turns a plan-period selection into a SelectPlanEvent for the screen's event handler, so it can
 * be passed wherever a (SubscriptionPeriod) -> Unit is expected.
 */
package com.oblelia.ui.subscription.allplans

import com.oblelia.ui.subscription.SelectPlanEvent
import com.oblelia.ui.subscription.SubscriptionEvent3
import products.SubscriptionPeriod

internal class EventForwarder(private val onEvent: (SubscriptionEvent3) -> Unit) : Function1<SubscriptionPeriod, Unit> {
    override fun invoke(subscriptionPeriod: SubscriptionPeriod) {
        onEvent(SelectPlanEvent(subscriptionPeriod))
    }
}

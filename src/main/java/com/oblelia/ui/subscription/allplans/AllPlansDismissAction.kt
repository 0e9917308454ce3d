package com.oblelia.ui.subscription.allplans

import com.oblelia.ui.subscription.SubscriptionEvent

/**
 * Closing is left to the event handler: this only sends DismissEvent.
 */
class AllPlansDismissAction(
    private val onEvent: (SubscriptionEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(SubscriptionEvent.DismissEvent)
    }
}

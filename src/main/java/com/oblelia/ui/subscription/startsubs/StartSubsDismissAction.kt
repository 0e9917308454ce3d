package com.oblelia.ui.subscription.startsubs

import com.oblelia.ui.subscription.SubscriptionEvent

class StartSubsDismissAction(
    private val onEvent: (SubscriptionEvent) -> Unit,
) : () -> Unit {
    /**
     * Only sends DismissEvent; the receiver of onEvent decides how to close.
     */
    override fun invoke() {
        onEvent(SubscriptionEvent.DismissEvent)
    }
}

/*
 * Event callback that passes every SubscriptionEvent unchanged to the view model's onEvent.
 */
package com.oblelia.ui.subscription.startsubs

import com.oblelia.ui.subscription.SubscriptionEvent
import com.oblelia.ui.subscription.SubscriptionViewModel

class StartSubsResultHandler(
    private val viewModel: SubscriptionViewModel,
) : (SubscriptionEvent) -> Unit {
    override fun invoke(event: SubscriptionEvent) = viewModel.onEvent(event)
}

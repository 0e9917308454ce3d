/*
 * Suspending job that sends PlanEvent into the subscription view model's event channel.
 */
package com.oblelia.ui.subscription

import kotlinx.coroutines.CoroutineScope

class SendPlanEventJob(
    private val viewModel: SubscriptionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.send(PlanEvent)
    }
}

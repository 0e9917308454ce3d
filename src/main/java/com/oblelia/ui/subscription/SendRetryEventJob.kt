/*
 * Suspending job that sends CloseAction, the same event as the dismiss job, into the view model's
 * event channel.
 */
package com.oblelia.ui.subscription

import kotlinx.coroutines.CoroutineScope

class SendRetryEventJob(
    private val viewModel: SubscriptionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.send(CloseAction)
    }
}

/*
 * Suspending job that sends CloseAction into the subscription view model's event channel.
 */
package com.oblelia.ui.subscription

import kotlinx.coroutines.CoroutineScope

class SendDismissEventJob(
    private val viewModel: SubscriptionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.send(CloseAction)
    }
}

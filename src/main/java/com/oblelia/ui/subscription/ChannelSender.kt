/*
 * Sends CloseAction into the view model's event channel when called.
 */
package com.oblelia.ui.subscription

internal class ChannelSender(private val viewModel: SubscriptionViewModel) {
    suspend fun send() {
        viewModel.eventChannel.send(CloseAction)
    }
}

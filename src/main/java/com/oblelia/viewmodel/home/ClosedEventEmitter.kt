/*
 * Sends the shared HomeGoToNuxNavigation instance to the view model's event channel, suspending
 * until the channel accepts it.
 */
package com.oblelia.viewmodel.home

import com.oblelia.ui.home.HomeGoToNuxNavigation

class ClosedEventEmitter(
    private val viewModel: HomeViewModel,
) {
    suspend fun emit() {
        viewModel.eventChannel.send(element = HomeGoToNuxNavigation.instance)
    }
}

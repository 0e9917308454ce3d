/*
 * Turns an ErrorMessageEvent into a ShowMessageEvent with the same message and sends it to the
 * view model's event channel.
 */
package com.oblelia.viewmodel.home

import com.oblelia.ui.home.ErrorMessageEvent
import com.oblelia.ui.home.HomeEvent2
import com.oblelia.ui.home.ShowMessageEvent

class ErrorEventEmitter(
    private val viewModel: HomeViewModel,
    private val event: HomeEvent2,
) {
    suspend fun emit() {
        // Any event other than ErrorMessageEvent makes the cast throw.
        viewModel.eventChannel.send(element = ShowMessageEvent(message = (event as ErrorMessageEvent).message))
    }
}

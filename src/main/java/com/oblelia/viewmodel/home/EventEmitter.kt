/*
 * Copies a DisplayNameAction's display name into a BotNameAction and sends it to the event
 * channel; any other event type makes the cast throw.
 */
package com.oblelia.viewmodel.home

import com.oblelia.ui.home.BotNameAction
import com.oblelia.ui.home.DisplayNameAction
import com.oblelia.ui.home.HomeEvent

class EventEmitter(
    private val viewModel: HomeViewModel,
    private val event: HomeEvent,
) {
    suspend fun emit() {
        viewModel.eventChannel.send(element = BotNameAction(botName = (event as DisplayNameAction).displayName))
    }
}

package com.oblelia.viewmodel.home

import com.oblelia.ui.home.BotNameAction
import com.oblelia.ui.home.DisplayNameAction
import com.oblelia.ui.home.HomeEvent2

class EventEmitter(
    private val viewModel: HomeViewModel,
    private val event: HomeEvent2,
) {
    suspend fun emit() {
        // The event must be a DisplayNameAction; its displayName becomes the bot name.
        viewModel.eventChannel.send(element = BotNameAction(name = (event as DisplayNameAction).displayName))
    }
}

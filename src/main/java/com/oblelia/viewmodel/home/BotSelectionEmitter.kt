/*
 * Posts a NamedTimestampEvent for the given bot to the view model's event channel, suspending
 * until the channel accepts it.
 */
package com.oblelia.viewmodel.home

import app.pelvivel.PelviVelModel
import com.oblelia.ui.home.NamedTimestampEvent

class BotSelectionEmitter(
    private val viewModel: HomeViewModel,
    private val selectedBot: PelviVelModel,
) {
    suspend fun emit() {
        viewModel.eventChannel.send(
            element =
                NamedTimestampEvent(
                    displayName = selectedBot.displayName,
                    timestamp = selectedBot.botId,
                ),
        )
    }
}

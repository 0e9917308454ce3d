/*
 * Sends an event with the bot's display name and id through the view model's event channel. The
 * send may suspend until the channel accepts it.
 */
package com.oblelia.viewmodel.home

import app.pelvivel.PelviVelModel
import com.oblelia.ui.home.NamedTimestampEvent

suspend fun sendRequestEffect(homeViewModel: HomeViewModel, pelviVelModel: PelviVelModel) {
    homeViewModel.eventChannel.send(
        NamedTimestampEvent(
            pelviVelModel.displayName,
            pelviVelModel.botId
        )
    )
}

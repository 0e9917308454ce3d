/*
 * Sends a NamedTimestampEvent built from the selected bot's display name and id.
 */
package com.oblelia.viewmodel.home

import app.pelvivel.PelviVelModel
import com.oblelia.ui.home.NamedTimestampEvent

internal suspend fun HomeViewModel.sendSelectedBot(selectedBot: PelviVelModel) {
    eventChannel.send(NamedTimestampEvent(selectedBot.displayName, selectedBot.botId))
}

/*
 * Sends a NamedTimestampEvent on the event channel, carrying the loaded state's bot display name
 * and bot id.
 */
package com.oblelia.viewmodel.home

import com.oblelia.ui.home.LoadedHomeUiState
import com.oblelia.ui.home.NamedTimestampEvent

internal suspend fun HomeViewModel.sendBotTimestamp(loadedUiState: LoadedHomeUiState) {
    val bot = loadedUiState.bot
    eventChannel.send(NamedTimestampEvent(bot.displayName, bot.botId))
}

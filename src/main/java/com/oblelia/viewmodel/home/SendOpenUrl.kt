/*
 * Sends a HomeOpenUrlNavigation with the bot name from the event, which must be a
 * HomeBotNameEvent.
 */
package com.oblelia.viewmodel.home

import com.oblelia.ui.home.HomeBotNameEvent
import com.oblelia.ui.home.HomeEvent2
import com.oblelia.ui.home.HomeOpenUrlNavigation

internal suspend fun HomeViewModel.sendOpenUrl(event: HomeEvent2) {
    eventChannel.send(HomeOpenUrlNavigation((event as HomeBotNameEvent).botName))
}

/*
 * Sends a BotNameEvent holding the clicked bot's name to the view model's event channel. The event
 * must be a BotEntryClickedEvent or the cast throws.
 */
package com.oblelia.explorebots.viewmodel

import com.oblelia.ui.explore.BotEntryClickedEvent
import com.oblelia.ui.explore.BotNameEvent
import com.oblelia.ui.explore.ExploreBotEvent
import kotlinx.coroutines.CoroutineScope

class EventSendLambda(
    private val viewModel: ExploreBotsListViewModel,
    private val event: ExploreBotEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.send(
            BotNameEvent(
                (event as BotEntryClickedEvent).botName
            )
        )
    }

}

package com.oblelia.ui.bot

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.oblelia.data.repository.ExploreBotsData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Swaps in a new paging list, holding off on showing an empty list.
 */
class BotListItemsDebounceEffect(
    private val botListItems: LazyPagingItems<ExploreBotsData>,
    private val currentBotListItems: MutableState<LazyPagingItems<ExploreBotsData>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When the new list is empty but the shown one is not, keep the old items briefly.
        if (botListItems.itemCount == 0 && currentBotListItems.value.itemCount != 0) {
            // If this coroutine is cancelled during the delay, the empty list is never assigned.
            delay(250L)
        }

        currentBotListItems.value = botListItems
    }
}

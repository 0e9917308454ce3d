/*
 * Captures everything needed to draw one explore user row, including its position, list state,
 * visibility map and callbacks, and passes them unchanged to exploreUserItem when invoked.
 */
package com.oblelia.ui.explore

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblelia.data.repository.ExploreUsersData
import composables.exploreUserItem

/**
 * Unlike BotListItemsLambda, the row's data and index are fixed at construction rather than looked
 * up from paging on each call.
 */
internal class ExploreUserItemLambda(
    private val modifier: Modifier,
    private val exploreUsersData: ExploreUsersData,
    private val index: Int,
    private val lazyListState: LazyListState,
    private val itemVisibleMap: Map<Int, Boolean>,
    private val onRender: (Long) -> Unit,
    private val onImpression: (Long, Float) -> Unit,
    private val onUserClick: (Long) -> Unit,
    private val onExploreBotEvent: (ExploreEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        exploreUserItem(
            modifier = modifier,
            exploreUsersData = exploreUsersData,
            index = index,
            lazyListState = lazyListState,
            itemVisibleMap = itemVisibleMap,
            onRender = onRender,
            onImpression = onImpression,
            onUserClick = onUserClick,
            onExploreBotEvent = onExploreBotEvent,
        )
    }
}

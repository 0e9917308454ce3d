/*
 * Fills the LazyListScope with the profile's rows in a fixed order. The header, follow button and
 * tabs each get one item, followed by one item per bot position.
 */
package com.oblelia.ui.profile

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import app.graphql.schema.PageType

internal fun LazyColumnContent(
    botListItems: LazyPagingItems<ProfilePelviVelModel>,
    uiState: ProfileUiState,
    pageType: PageType,
    onEvent: (ProfileEvent) -> Unit,
    lazyListScope: LazyListScope
) {
    lazyListScope.item {
        with(ProfileHeaderItem(uiState, onEvent)) { invoke() }
    }
    lazyListScope.item {
        with(ProfileFollowButtonItem(uiState, onEvent)) { invoke() }
    }
    lazyListScope.item {
        with(ProfileTabsItem(uiState, onEvent)) { invoke() }
    }
    // itemCount can count entries that are not loaded yet, and BotListItemContent draws nothing
    // for those.
    lazyListScope.items(count = botListItems.itemCount) { index ->
        BotListItemContent(
            botListItems = botListItems,
            index = index,
            uiState = uiState,
            pageType = pageType,
            onEvent = onEvent
        )
    }
}

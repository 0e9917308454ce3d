/*
 * Chooses what the profile body shows from uiState: an error view, a loading indicator, or a
 * full-size LazyColumn. For the list, it collects createdBots or followeeBots as LazyPagingItems,
 * depending on the selected tab. It then passes them to LazyColumnContent together with uiState,
 * onEvent and pageType. If handle is null and neither view flag is set, nothing is drawn.
 */
package com.oblelia.ui.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import app.graphql.schema.PageType
import app.theme.AppDimens

@Composable
public fun ProfileBodyContent(
    uiState: ProfileUiState,
    onEvent: Function1<ProfileEvent, Unit>,
    pageType: PageType
) {
    // The list content waits until the profile is loaded; the error and loading views do not.
    if (uiState.handle == null && !uiState.shouldShowErrorView && !uiState.shouldShowLoadingView) return
    // When both flags are true, the error view wins over the loading indicator.
    if (uiState.shouldShowErrorView) {
        ErrorView(messageRes = 2131820911)
    } else if (uiState.shouldShowLoadingView) {
        LoadingIndicator()
    } else {
        // Only ProfileTab.BOT shows createdBots, and every other tab uses followeeBots. The casts
        // require both fields to hold Flow<PagingData<ProfilePelviVelModel>>.
        val botListItems = if (uiState.selectedTab == ProfileTab.BOT)
            (uiState.createdBots as Flow<PagingData<ProfilePelviVelModel>>).collectAsLazyPagingItems() else
            (uiState.followeeBots as Flow<PagingData<ProfilePelviVelModel>>).collectAsLazyPagingItems()
        // spacedBy puts AppDimens.padding between rows, and contentPadding adds the same amount
        // above the first row and below the last.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(vertical = AppDimens.padding),
            verticalArrangement = Arrangement.spacedBy(AppDimens.padding)
        ) {
            LazyColumnContent(
                botListItems = botListItems,
                uiState = uiState,
                pageType = pageType,
                onEvent = onEvent,
                lazyListScope = this
            )
        }
    }
}

/*
 * Connects ChatListScreen to the home state and event sources, wrapping each one in a small
 * callable object.
 */
package com.oblelia.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.oblelia.viewmodel.explorebots.ExploreViewModel
import screens.ChatListScreen

@Composable
internal fun HomeContent(
    homeUiState: State<HomeState>,
    handleEvent: (HomeEvent) -> Unit,
    exploreViewModel: ExploreViewModel,
) {
    // The reader and the home forwarder are remembered per input and reused until it changes; the
    // explore forwarder is rebuilt on every recomposition.
    ChatListScreen(
        homeUiStateProvider = remember(homeUiState) { HomeUiStateReader(homeUiState) },
        onHomeEvent = remember(handleEvent) { HomeEventForwarder(handleEvent) },
        onExploreBotsEvent = ExploreEventForwarder(exploreViewModel),
    )
}

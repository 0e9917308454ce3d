/*
 * Composable wrapper that renders HomeScreen with the state provider and the three event callbacks
 * it was built with, passing each through unchanged. The state is handed over as a provider, not
 * as a value.
 */
package com.oblelia.ui.home

import androidx.compose.runtime.Composable

class HomeScreenComposable(
    private val homeUiStateProvider:() -> HomeState,
    private val onHomeEvent: (HomeEvent) -> Unit,
    private val onExploreBotsEvent: (ExploreBotEvent) -> Unit,
    private val onChatListEvent: (ChatListEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HomeScreen(
            homeUiStateProvider = homeUiStateProvider,
            onHomeEvent = onHomeEvent,
            onExploreBotsEvent = onExploreBotsEvent,
            onChatListEvent = onChatListEvent,
        )
    }
}

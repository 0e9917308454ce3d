/*
 * Composable lambda object that passes a lazily read home state provider and the home, explore and
 * chat-list callbacks to HomeScreen.
 */
package com.oblelia.ui.home

import androidx.compose.runtime.Composable

internal class HomeMainContent(
    private val homeUiStateProvider: () -> HomeState,
    private val onHomeEvent: (HomeEvent) -> Unit,
    private val onExploreBotsEvent: (ExploreBotsEvent) -> Unit,
    private val onChatListEvent: (ChatListEvent) -> Unit,
) : @Composable() () -> Unit {
    @Composable()
    @Override()
    public override fun invoke() {
        HomeScreen(homeUiStateProvider, onHomeEvent, onExploreBotsEvent, onChatListEvent)
    }
}

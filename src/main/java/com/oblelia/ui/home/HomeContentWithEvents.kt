/*
 * Composable lambda object that renders HomeScreen, forwarding a lazily read state provider and
 * three event callbacks in order. HomeMainContent behaves the same way.
 */
package com.oblelia.ui.home

import androidx.compose.runtime.Composable

internal class HomeContentWithEvents(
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

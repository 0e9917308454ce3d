/*
 * Public composable entry point for the drawer that passes the view model and eleven callbacks
 * unchanged to DrawerContent.
 */
package com.oblelia.ui.drawer

import androidx.compose.runtime.Composable
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.chat.list.ChatListItem
import com.oblelia.viewmodel.drawer.DrawerViewModel

@Composable
fun DrawerContentEntry(
    viewModel: DrawerViewModel,
    onDrawerStateChanged: (displayed: Boolean) -> Unit,
    onNavigateToSubscriptionGraph: () -> Unit,
    onCreateBotClick: () -> Unit,
    onAllChatsClick: () -> Unit,
    onMoreClick: () -> Unit,
    onChatListEvent: (item: ChatListItem) -> Unit,
    onExploreBotsClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onProfileClick: (handle: String) -> Unit,
    navigateToNuxScreenThenProfile: () -> Unit,
    onCreatorsClick: () -> Unit
) {
    // Arguments are positional and most callbacks share the type () -> Unit, so reordering either
    // parameter list would compile yet silently swap navigation targets.
    com.oblelia.ui.drawer.DrawerContent(
        viewModel, onDrawerStateChanged, onNavigateToSubscriptionGraph, onCreateBotClick,
        onAllChatsClick, onMoreClick, onChatListEvent, onExploreBotsClick, onSettingsClick,
        onProfileClick, navigateToNuxScreenThenProfile, onCreatorsClick
    )
}

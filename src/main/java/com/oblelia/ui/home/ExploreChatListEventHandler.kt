/*
 * Routes chat list items for the explore screen. An empty-list item starts update collection
 * instead of being forwarded, and every other item goes to the given callback.
 */
package com.oblelia.ui.home

import com.oblelia.ui.chat.list.ChatListEmptyItem
import com.oblelia.ui.chat.list.ChatListItem
import com.oblelia.viewmodel.explorebots.ExploreViewModel
import extensions.viewModelScopeOf

class ExploreChatListEventHandler(
    private val exploreViewModel: ExploreViewModel,
    private val onChatListEvent: (ChatListItem) -> Unit
) : (ChatListItem) -> Unit {
    override fun invoke(event: ChatListItem) {
        // The discover helper collects in the explore view model's own scope, so the work is tied
        // to that view model, not to this handler.
        when (event) {
            is ChatListEmptyItem -> exploreViewModel.discoverHelper.collectUpdates(viewModelScopeOf(exploreViewModel))
            else -> onChatListEvent.invoke(event)
        }
    }
}

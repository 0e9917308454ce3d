/*
 * Renders the footer below the chat member list in a lazy list. The footer reads the stored paging
 * items, and its refresh action calls refresh on those same items to reload them.
 */
package com.oblelia.ui.chat.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.oblelia.data.model.chat.ChatMemberBotModel

internal class ChatMembersFooterItem(
    private val chatMembers: LazyPagingItems<ChatMemberBotModel>
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        ChatMembersFooter(
            chatMembers = chatMembers,
            // String resource shown by the footer.
            messageRes = 2131820904,
            onRefresh = RefreshChatMembersAction(chatMembers = chatMembers)
        )
    }
}

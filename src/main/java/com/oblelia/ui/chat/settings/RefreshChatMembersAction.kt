/*
 * Reloads the stored chat member paging items by calling refresh, as the member list footer does.
 */
package com.oblelia.ui.chat.settings

import androidx.paging.compose.LazyPagingItems
import com.oblelia.data.model.chat.ChatMemberBotModel

internal class RefreshChatMembersAction(
    private val chatMembers: LazyPagingItems<ChatMemberBotModel>,
) : () -> Unit {
    override fun invoke() {
        chatMembers.refresh()
    }
}

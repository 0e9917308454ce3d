/*
 * Draws one chat row per item, each followed by a separator, forwarding chat-list events unchanged
 * to each row.
 */
package com.oblelia.ui.drawer

import androidx.compose.runtime.Composable
import chatrow.ChatItemRow
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.chat.list.ChatListItem
import com.oblelia.ui.subscription.ChatItemSeparator

@Composable
fun ChatItemsListContent(
    chatItems: List<ChatItemModel>,
    onChatListEvent: (ChatListItem) -> Unit
) =
    chatItems.forEach { chat ->
        ChatItemRow(chat, onChatListEvent = onChatListEvent)
        // This runs after every row, so the last row also gets a separator; an empty list draws
        // nothing.
        ChatItemSeparator()
    }

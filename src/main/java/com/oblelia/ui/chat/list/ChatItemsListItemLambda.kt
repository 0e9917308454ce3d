/*
 * Row content for a lazy list backed by paged chat items. For each index it looks up the item and,
 * when one is present, draws it with ChatItem and then a one-dp divider. The LazyItemScope
 * argument is not used.
 */
package com.oblelia.ui.chat.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.patterns.DarkModeKey
import components.ChatItem

class ChatItemsListItemLambda(
    private val chatItems: LazyPagingItems<ChatItemModel>,
    private val onChatListEvent: (ChatListItem) -> Unit,
    private val botFilterActiveProvider: () -> Boolean
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // get rather than peek, so Paging is told this index was accessed; it returns null for a
        // placeholder that has not loaded yet.
        val chatItem = chatItems.get(index)
        // A null item draws nothing at all for this row, not even the divider.
        chatItem?.let {
            ChatItem(
                it,
                onChatListEvent = onChatListEvent,
                isFirst = true,
                botFilterActiveProvider = botFilterActiveProvider
            )
            // Divider colour follows the dark mode setting
            HorizontalDivider(
                thickness = 1f.dp,
                color = if (!DarkModeKey.current) {
                    Color(0xFFE6E7E9)
                } else {
                    Color(0xFF6D6E71)
                }
            )
        }
    }
}

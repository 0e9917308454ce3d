/*
 * Supplies the list row that shows the paging error item, whose retry click sends
 * ChatListEmptyItem.INSTANCE to onChatListEvent.
 */
package com.oblelia.ui.chat.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.oblelia.R
import components.ChatListErrorItem

/**
 * remember is keyed on the callback, so the same ChatListRetryClick is reused across
 * recompositions until a different callback is passed.
 */
internal fun ChatItemsListItem(
    chatItems: LazyPagingItems<ChatListItemModel>,
    onChatListEvent: (ChatListEvent) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    val onRetryClick = remember(onChatListEvent) { ChatListRetryClick(onChatListEvent) }
    ChatListErrorItem(
        chatItems = chatItems,
        textId = R.string.chat_list_retry,
        onRetryClick = onRetryClick,
    )
}

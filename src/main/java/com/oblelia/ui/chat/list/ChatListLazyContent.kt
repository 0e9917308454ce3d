/*
 * Fills a lazy list in a fixed order: header, then either the paged chat rows or an empty
 * placeholder, then the error and retry row, then the footer. The class delegates to a lambda
 * built at construction, so invoking it with a LazyListScope registers these items.
 */
package com.oblelia.ui.chat.list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import androidx.paging.g1_2

internal class ChatListLazyContent(
    private val chatItems: LazyPagingItems<ChatListItemModel>,
    private val isFilterView: Boolean,
    private val header: @Composable () -> Unit,
    private val onChatListEvent: (ChatListEvent) -> Unit,
    private val botFilterActiveProvider: () -> UiState,
    private val footer: @Composable () -> Unit,
) : (LazyListScope) -> Unit by { lazyListScope ->
    lazyListScope.item { header() }

    /**
     * When items exist they are keyed by id, so rows keep their identity and state as pages load
     * or shift.
     */
    if (chatItems.itemCount > 0) {
        lazyListScope.items(
            count = chatItems.itemCount,
            key = chatItems.itemKey { it.id },
            itemContent = ChatItemsListItemLambda(
                chatItems = chatItems,
                onChatListEvent = onChatListEvent,
                botFilterActiveProvider = botFilterActiveProvider,
            ),
        )
    } else if (!isFilterView && chatItems.loadState.refresh !is g1_2) {
        // The placeholder needs zero items, a non-filter view, and a refresh state that is not
        // g1_2. For example, a filter view with zero items shows only the header, the error row
        // and the footer.
        lazyListScope.item(content = ChatListEmptyItem.INSTANCE)
    }
    lazyListScope.item(
        content = ChatItemsListItem(
            chatItems = chatItems,
            onChatListEvent = onChatListEvent,
        ),
    )
    lazyListScope.item(content = FooterListItem(footer))
}

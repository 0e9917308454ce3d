/*
 * Forwards a header title resource, padding, a provider of the latest chat item and the list event
 * callback to ChatListHeaderContent.
 */
package com.oblelia.ui.chat.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.oblelia.data.model.chat.ChatItemModel
import composables.ChatListHeaderContent

@Composable
private fun ChatListHeaderWrapper(
    titleRes: Int,
    paddingValues: PaddingValues,
    latestChatItemModelProvider: () -> ChatItemModel?,
    onChatListEvent: (ChatListEvent) -> Unit,
) {
    // Positional call; the provider's nullable type lets it yield no item at all.
    ChatListHeaderContent(
        titleRes,
        paddingValues,
        latestChatItemModelProvider,
        onChatListEvent,
    )
}

/*
 * Presents one chat item as a card by passing the item, padding, bot-filter provider and list
 * event callback straight to ChatItemCard.
 */
package com.oblelia.ui.chat.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.oblelia.data.model.chat.ChatItemModel
import composables.ChatItemCard

@Composable
private fun ChatItemScaffold(
    chatItem: ChatItemModel,
    paddingValues: PaddingValues,
    botFilterActiveProvider: () -> Boolean,
    onChatListEvent: (ChatListEvent) -> Unit,
) {
    // Named arguments keep this call independent of ChatItemCard's parameter order.
    ChatItemCard(
        chatItem = chatItem,
        paddingValues = paddingValues,
        botFilterActiveProvider = botFilterActiveProvider,
        onChatListEvent = onChatListEvent,
    )
}

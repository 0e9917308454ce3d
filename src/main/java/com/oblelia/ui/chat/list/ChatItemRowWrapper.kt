/*
 * Forwards one chat item to ChatItemRow, together with its padding, event callback,
 * swipe-to-dismiss switch and bot-filter provider.
 */
package com.oblelia.ui.chat.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.oblelia.data.model.chat.ChatItemModel
import composables.ChatItemRow

@Composable
private fun ChatItemRowWrapper(
    chatItem: ChatItemModel,
    paddingValues: PaddingValues,
    onChatListEvent: (ChatListEvent) -> Unit,
    enableSwipeToDismiss: Boolean,
    botFilterActiveProvider: () -> Boolean,
) {
    // Arguments are positional, so their order must follow ChatItemRow's parameter order.
    ChatItemRow(chatItem, paddingValues, onChatListEvent, enableSwipeToDismiss, botFilterActiveProvider)
}

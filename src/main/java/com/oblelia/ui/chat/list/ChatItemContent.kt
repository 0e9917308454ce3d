/*
 * Wraps DismissibleChatItem for a single chat item, forwarding the padding, event callback and
 * bot-filter provider by name without change.
 */
package com.oblelia.ui.chat.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.oblelia.data.model.chat.ChatItemModel
import composables.DismissibleChatItem

@Composable
private fun ChatItemContent(
    chatItem: ChatItemModel,
    paddingValues: PaddingValues,
    botFilterActiveProvider: () -> Boolean,
    onChatListEvent: (ChatListEvent) -> Unit,
) {
    // No value is read here; the filter lambda is evaluated by the callee.
    DismissibleChatItem(
        chatItem = chatItem,
        paddingValues = paddingValues,
        botFilterActiveProvider = botFilterActiveProvider,
        onChatListEvent = onChatListEvent,
    )
}

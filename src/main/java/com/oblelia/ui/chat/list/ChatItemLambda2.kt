/*
 * Function object whose composable invocation draws one chat item through ChatItemPadded. It
 * passes the stored padding, the bot-filter provider and the event callback through unchanged, and
 * the provider is handed on without being read here.
 */
package com.oblelia.ui.chat.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.oblelia.data.model.chat.ChatItemModel
import components.ChatItemPadded

class ChatItemLambda2(
    private val chatItem: ChatItemModel,
    private val paddingValues: PaddingValues,
    private val botFilterActiveProvider: () -> Boolean,
    private val onChatListEvent: (ChatListItem) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ChatItemPadded(chatItem, paddingValues, botFilterActiveProvider, onChatListEvent)
    }
}

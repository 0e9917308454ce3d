/*
 * Composable lambda that renders one chat row by passing its stored item, event callback and inner
 * content slot unchanged to ChatListItemView.
 */
package com.oblelia.ui.chat.list

import androidx.compose.runtime.Composable
import chatlist.ChatListItemView
import com.oblelia.data.model.chat.ChatItemModel

class ChatItemLambda(
  private val chatItem: ChatItemModel,
  private val onChatListEvent: (ChatListItem) -> Unit,
  private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    ChatListItemView(
      chatItem = chatItem,
      onChatListEvent = onChatListEvent,
      content = content,
    )
  }
}

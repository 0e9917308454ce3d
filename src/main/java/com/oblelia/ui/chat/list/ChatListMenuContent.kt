/*
 * Composable lambda that shows ChatListMenu, passing the stored list callback as its only
 * argument.
 */
package com.oblelia.ui.chat.list

import androidx.compose.runtime.Composable
import chatlist.ChatListMenu

class ChatListMenuContent(
  private val onChatListEvent: (ChatListItem) -> Unit,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    ChatListMenu(onChatListEvent = onChatListEvent)
  }
}

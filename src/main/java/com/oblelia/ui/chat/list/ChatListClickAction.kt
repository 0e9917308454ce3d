/*
 * Click action that sends ChatListErrorItem.INSTANCE to the list callback each time.
 */
package com.oblelia.ui.chat.list

class ChatListClickAction(
  private val onChatListEvent: (ChatListItem) -> Unit,
) : () -> Unit {
  override fun invoke() {
    onChatListEvent(ChatListErrorItem.INSTANCE)
  }
}

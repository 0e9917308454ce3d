/*
 * Accepts a chat list item and discards it without side effects.
 */
package com.oblelia.ui.chat.list

object ChatListNoOpReceiver : (ChatListItem) -> Unit {
  override fun invoke(input: ChatListItem) {}
}

/*
 * Stateless list callback that drops every item passed to it.
 */
package com.oblelia.ui.chat.list

object ChatListEmptyHandler : (ChatListItem) -> Unit {
  override fun invoke(item: ChatListItem) {}
}

/*
 * List callback singleton whose invoke ignores its item and returns immediately.
 */
package com.oblelia.ui.chat.list

object ChatListDismissHandler : (ChatListItem) -> Unit {
  override fun invoke(item: ChatListItem) {}
}

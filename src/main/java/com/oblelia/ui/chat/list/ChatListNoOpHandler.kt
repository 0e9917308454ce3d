/*
 * Singleton list callback that does nothing with any item it receives.
 */
package com.oblelia.ui.chat.list

object ChatListNoOpHandler : (ChatListItem) -> Unit {
  override fun invoke(item: ChatListItem) {}
}

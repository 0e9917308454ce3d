/*
 * Singleton chat-list event handler that ignores every item it receives.
 */
package com.oblelia.ui.drawer

import com.oblelia.ui.chat.list.ChatListItem

private object NoOpChatListEventHandler : (ChatListItem) -> Unit { override fun invoke(it: ChatListItem) {} }

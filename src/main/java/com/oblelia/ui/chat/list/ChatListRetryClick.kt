/*
 * Retry action that sends ChatListEmptyItem.INSTANCE to the chat list callback each time it is
 * invoked.
 */
package com.oblelia.ui.chat.list

internal class ChatListRetryClick(
    private val onChatListEvent: (ChatListEvent) -> Unit,
) : () -> Unit by { onChatListEvent(ChatListEmptyItem.INSTANCE) }

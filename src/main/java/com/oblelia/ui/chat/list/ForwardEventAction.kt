/*
 * Callable that, each time it is invoked, sends ChatListTypingItem.INSTANCE to the stored
 * callback.
 */
package com.oblelia.ui.chat.list

/**
 * Encaminha evento predefinido.
 */
private class ForwardEventAction(private val onChatListEvent: (ChatListEvent) -> Unit) : () -> Unit {
    override fun invoke() = onChatListEvent(ChatListTypingItem.INSTANCE)
}

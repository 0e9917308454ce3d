/*
 * Sends ChatActionEvent to the captured onChatEvent callback on every call.
 */
package com.oblelia.ui.chat

class ChatEventDispatcher(private val onChatEvent: (ChatEvent) -> Unit) : () -> Unit {
    override fun invoke() = onChatEvent(ChatActionEvent)
}

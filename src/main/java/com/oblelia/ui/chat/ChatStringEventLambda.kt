/*
 * Wraps a chat callback so that each string becomes a ChatHandleEvent.
 */
package com.oblelia.ui.chat

class ChatStringEventLambda(private val onChatEvent: (ChatEvent) -> Unit) : (String) -> Unit {
    override fun invoke(s: String) {
        onChatEvent(ChatHandleEvent(s))
    }
}

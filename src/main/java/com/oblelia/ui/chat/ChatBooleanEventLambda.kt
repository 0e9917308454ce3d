/*
 * Turns each Boolean focus change into a MessageInputFocusChangedEvent for the chat callback.
 */
package com.oblelia.ui.chat

class ChatBooleanEventLambda(private val onChatEvent: (ChatEvent) -> Unit) : (Boolean) -> Unit {
    override fun invoke(isFocused: Boolean) {
        onChatEvent(MessageInputFocusChangedEvent(isFocused))
    }
}

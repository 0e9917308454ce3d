/*
 * Turns a nullable ReactionInfo into a CommandAddedEvent on the chat-event callback; a null
 * argument emits nothing.
 */
package com.oblelia.ui.message

import botcommand.ReactionInfo
import com.oblelia.ui.chat.CommandAddedEvent

/**
 * Stable action that forwards a command event.
 */
internal class ChatEventForwarder(private val onChatEvent: (ChatEvent) -> Unit) : (ReactionInfo?) -> Unit {
    override fun invoke(reactionInfo: ReactionInfo?) {
        reactionInfo?.let { onChatEvent(CommandAddedEvent(it)) }
    }
}

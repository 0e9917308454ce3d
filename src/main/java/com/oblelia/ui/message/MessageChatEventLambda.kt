/*
 * Each call sends a MessageActionEvent for the captured message to onChatEvent, with both of its
 * other arguments left null.
 */
package com.oblelia.ui.message

import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.MessageActionEvent

/** Composable forward lambda for chat events */
class MessageChatEventLambda(
    private val message: MessageModel,
    private val onChatEvent: (SendMessageModelChatEvent) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        onChatEvent(MessageActionEvent(message, null, null))
    }
}

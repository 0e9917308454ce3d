/*
 * Turns an attachment into a VideoCopyUrlEvent carrying the message's id and sends it through
 * onChatEvent.
 */
package com.oblelia.ui.message

import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.VideoCopyUrlEvent

internal class ChatEventMessageHandler(
    private val messageModel: MessageModel,
    private val onChatEvent: (ChatEvent) -> Unit,
) : (Attachment) -> Unit {
    override fun invoke(attachment: Attachment) {
        // The cast throws ClassCastException when messageModel is not a ChatMessage, so only chat
        // messages may be passed in.
        val message = messageModel as ChatMessage

        onChatEvent(
            VideoCopyUrlEvent(
                messageId = message.messageId,
                attachment = attachment,
            )
        )
    }
}

/*
 * Adapts a two-position seek callback into a VideoSeekEvent for the chat event handler. The event
 * pairs the old and new positions in milliseconds with the message id and attachment captured at
 * construction.
 */
package com.oblelia.ui.message

import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.VideoSeekEvent

internal class ChatEventWithLongsAction(
    private val onChatEvent: (ChatEvent) -> Unit,
    private val message: MessageModel,
    private val attachment: Attachment,
) : (Long, Long) -> Unit {
    override fun invoke(oldPositionMs: Long, newPositionMs: Long) {
        // The message must be a ChatMessage, or the cast throws ClassCastException.
        onChatEvent(
            VideoSeekEvent(
                messageId = (message as ChatMessage).messageId,
                attachment = attachment,
                oldPositionMs = oldPositionMs,
                newPositionMs = newPositionMs
            )
        )
    }
}

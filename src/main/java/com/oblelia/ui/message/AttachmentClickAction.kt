/*
 * Wraps a chat-event callback so that each invocation emits a VideoCopyUrlEvent carrying the
 * message's id and the bound attachment.
 */
package com.oblelia.ui.message

import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.VideoCopyUrlEvent

/**
 * Stable action that emits a [VideoCopyUrlEvent] for an attachment.
 */
internal class AttachmentClickAction(
    private val onChatEvent: (ChatEvent) -> Unit,
    private val message: MessageModel,
    private val attachment: Attachment
) : () -> Unit {
    override fun invoke() {
        // Expects the bound message to be a ChatMessage, since the cast is needed to read its
        // messageId.
        onChatEvent(VideoCopyUrlEvent((message as ChatMessage).messageId, attachment))
    }
}

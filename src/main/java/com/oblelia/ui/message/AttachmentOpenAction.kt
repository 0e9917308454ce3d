/*
 * Turns a tap on an attachment into a VideoRestartEvent that carries the message id and the
 * attachment, and sends it through the chat event callback.
 */
package com.oblelia.ui.message

import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.MessageModel
import com.oblelia.data.repository.ChatMessage
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.VideoRestartEvent

internal class AttachmentOpenAction(
    private val onChatEvent: (ChatEvent) -> Unit,
    private val message: MessageModel,
    private val attachment: Attachment,
) : () -> Unit {
    /**
     * The message must be a ChatMessage, or the cast throws ClassCastException.
     */
    override fun invoke() = onChatEvent(
        VideoRestartEvent(
            (message as ChatMessage).messageId,
            attachment,
        )
    )
}

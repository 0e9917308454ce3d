/*
 * Lists a chat message's attachments, minus those shown inline or playable inline, and recomputes
 * the list on every call.
 */
package com.oblelia.ui.message

import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.data.repository.getAttachments
import com.oblelia.ui.components.video.isPlayableInline

internal class VisibleMessagesProvider(private val message: MessageModel) : () -> List<Attachment> {
    /**
     * The cast throws ClassCastException if message is not a ChatMessage.
     */
    override fun invoke(): List<Attachment> = (message as ChatMessage).getAttachments().filter {
        !it.isInline && !isPlayableInline(it, message)
    }
}

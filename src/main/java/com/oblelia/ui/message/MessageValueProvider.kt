/*
 * Supplies the attachments of a message stored at construction through a provider function.
 */
package com.oblelia.ui.message

import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.data.repository.getAttachments

class MessageValueProvider(
    private val message: MessageModel
) : Function0<List<Attachment>> {
    /**
     * The message must be a ChatMessage. Any other MessageModel throws ClassCastException when
     * this is called.
     */
    override fun invoke(): List<Attachment> = (message as ChatMessage).getAttachments()
}

/*
 * Chat event that carries one attachment and an optional message model.
 */
package com.oblelia.ui.chat

import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.MessageModel

class AttachmentEvent(val attachment: Attachment, val messageRepository: MessageModel?): ChatEvent()

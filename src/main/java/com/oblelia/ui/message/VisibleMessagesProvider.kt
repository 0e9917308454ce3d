package com.oblelia.ui.message

import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.components.video.VideoPlayerUtil

internal class VisibleMessagesProvider(private val message: MessageModel) : () -> List<Attachment> {
    /**
     * The cast throws if message is not a ChatMessage; the filter runs again on every call.
     */
    override fun invoke(): List<Attachment> = (message as ChatMessage).attachments.filter {
        !it.isHidden && !VideoPlayerUtil.isPlayableInline(it, message)
    }
}

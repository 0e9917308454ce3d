package com.oblelia.ui.message

import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.data.repository.getAttachments

/**
 * A function that handles a click on an image URL by processing the [String] URL.
 */
internal class ImageUrlClickHandler2(
    private val message: MessageModel?,
    private val onImageClicked: (Attachment) -> Unit,
) : (String) -> Unit {
    override fun invoke(url: String) {
        // message must be a ChatMessage, or this throws. The first attachment whose url matches
        // exactly is used.
        val attachment = (message as ChatMessage)
            .getAttachments()
            .firstOrNull { attachment ->
                attachment.url == url
            }

        // An unmatched url is ignored.
        if (attachment != null) {
            onImageClicked(attachment)
        }
    }
}

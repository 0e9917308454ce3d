/*
 * Maps a clicked image URL back to the message attachment with that URL and reports it to the
 * image-click callback.
 */
package com.oblelia.ui.message

import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.data.repository.getAttachments

internal class ImageUrlLookup(
    private val message: MessageModel,
    private val onImageClicked: (Attachment) -> Unit,
) : (String) -> Unit {
    /**
     * Only the first attachment with an equal url is reported; with no match nothing is called. A
     * non-ChatMessage message makes the cast throw.
     */
    override fun invoke(url: String) =
        (message as ChatMessage).getAttachments()
            .firstOrNull { it.url == url }
            ?.let(onImageClicked) ?: Unit
}

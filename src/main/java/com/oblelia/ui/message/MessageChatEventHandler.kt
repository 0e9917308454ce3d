/*
 * Maps an attachment from a chat message to the open or save event that fits its kind, and sends
 * that single event through onChatEvent.
 */
package com.oblelia.ui.message

import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.FileSaveEvent
import com.oblelia.ui.chat.ImageAttachmentEvent
import com.oblelia.ui.chat.VideoSaveEvent

internal class MessageChatEventHandler(
    private val messageModel: MessageModel,
    private val onChatEvent: (ChatEvent) -> Unit,
) : (Attachment) -> Unit {
    override fun invoke(attachment: Attachment) {
        // Throws ClassCastException unless messageModel is a ChatMessage.
        val message = messageModel as ChatMessage

        onChatEvent(when {
            // An image attachment without its url is not handled here; it goes on to the video
            // check and then becomes a FileSaveEvent.
            attachment.isImage && attachment.url != null -> {
                // The bot id passed here is null when the message has no bot.
                ImageAttachmentEvent(
                    attachment,
                    message.bot?.botId,
                    message.messageId,
                )
            }
            // Branches are tried in order, so an attachment marked both image and video with a url
            // gives an ImageAttachmentEvent, not a VideoSaveEvent.
            attachment.isVideo -> {
                VideoSaveEvent(
                    messageId = message.messageId,
                    attachment = attachment,
                )
            }
            else -> FileSaveEvent(
                messageId = message.messageId,
                attachment = attachment,
            )
        })
    }
}

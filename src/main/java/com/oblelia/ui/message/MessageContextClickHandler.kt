package com.oblelia.ui.message

import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatImageAttachment

/**
 * A function that handles a click on an image attachment of a message.
 *
 * @param messageContextMenuShowingProvider A provider that reflects if the message context menu is showing.
 * @param onChatEvent A function that handles latest ChatEvent.
 * @param messageModel The message model that involved in the click.
 * @param onImageLongPress Called instead of [onChatEvent] while the context menu is showing.
 */
internal class MessageContextClickHandler(
    private val messageContextMenuShowingProvider: () -> Boolean,
    private val onChatEvent: (ChatEvent) -> Unit,
    private val messageModel: MessageModel?,
    private val onImageLongPress: (Attachment) -> Unit
) : (Attachment) -> Unit {
    override fun invoke(p1: Attachment) {
        // While the context menu is showing, the tap goes to onImageLongPress and no image event
        // is sent.
        if (!messageContextMenuShowingProvider()) {
            // messageModel must be a ChatMessage here, or this throws. A message without a bot
            // passes a null botId.
            onChatEvent.invoke(
                ChatImageAttachment(
                    p1,
                    (messageModel as ChatMessage).bot?.botId,
                    (messageModel as ChatMessage).messageId
                )
            )
        } else {
            onImageLongPress.invoke(p1)
        }
    }
}

package com.oblelia.ui.message

import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.AttachmentEvent
import com.oblelia.ui.chat.ChatEvent

/**
 * A function that handles a message tap event by creating an [AttachmentEvent] based on the selected [Attachment] and its [MessageModel].
 *
 * This class is used to handle attachment taps in a message context by invoking the [onChatEvent] callback with the appropriate event.
 *
 * @param messageModel The message model that the attachment belongs to.
 * @param onChatEvent A callback invoked when an [AttachmentEvent] is triggered.
 */
internal class MessageTapHandler(
    private val messageModel: MessageModel?,
    private val onChatEvent: (ChatEvent) -> Unit
) : (@ParameterName("it") Attachment) -> Unit {

    override fun invoke(p1: Attachment) {
        // messageModel is passed as is, including null; unlike the other handlers, no cast to
        // ChatMessage is made, and every attachment triggers an event.
        onChatEvent.invoke(AttachmentEvent(p1, messageModel))
    }
}

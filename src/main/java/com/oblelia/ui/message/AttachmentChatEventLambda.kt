/*
 * Adapts a player's pause callback into a VideoPauseEvent for one fixed message and attachment,
 * passing along the manual-interaction flag and the position in seconds.
 */
package com.oblelia.ui.message

import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.VideoPauseEvent

class AttachmentChatEventLambda(
    private val onChatEvent: (ChatEvent) -> Unit,
    private val message: MessageModel,
    private val attachment: Attachment,
) : (Boolean, Long) -> Unit {
    override fun invoke(isManualUserInteraction: Boolean, secondsFromStart: Long): Unit {
        // The cast throws ClassCastException when message is not a ChatMessage.
        onChatEvent(VideoPauseEvent((message as ChatMessage).messageId, attachment, isManualUserInteraction, secondsFromStart))
    }
}

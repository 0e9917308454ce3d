/*
 * Emits an ImageAttachmentEvent for the long-pressed image, if one is selected, then clears the
 * selection.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ImageAttachmentEvent

/**
 * Stable action that emits the selected long-pressed image event.
 */
internal class LongPressImageAction(
    private val longPressedImage: MutableState<Attachment?>,
    private val messageModel: MessageModel,
    private val onChatEvent: (ChatEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        longPressedImage.value?.let {
            // Requires the message to be a ChatMessage; the bot id is null when the message has no
            // bot.
            onChatEvent(ImageAttachmentEvent(it, (messageModel as ChatMessage).bot?.botId, messageModel.messageId))
        }
        // Clearing after emitting means a repeated invocation sends no second event.
        longPressedImage.value = null
    }
}

package com.oblelia.ui.message

import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel

/** Composable field value provider for message IDs */
class MessageFieldProvider(private val message: MessageModel) : () -> Any {
    override operator fun invoke(): Any {
        // Throws ClassCastException when message is not a ChatMessage.
        return (message as ChatMessage).messageId
    }
}

/*
 * Returns the model's messageId; a non-ChatMessage model throws ClassCastException at the cast.
 */
package com.oblelia.ui.message

import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel

class MessageTextGetter(private val message: MessageModel) : () -> Any? {
    override fun invoke(): Any? {
        return (message as ChatMessage).messageId;
    }
}

/*
 * Returns the latest message's messageId, throwing unless it is a ChatMessage.
 */
package com.oblelia.ui.chat

import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel

class LatestMessageGetter(val latestMessage: MessageModel) : Function0<Any?> {
    override fun invoke(): Any? {
        return (latestMessage as ChatMessage).messageId
    }

}

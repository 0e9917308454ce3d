/*
 * Supplies the messageId of the captured message; the message must be a ChatMessage, or the cast
 * fails on every call.
 */
package com.oblelia.ui.message

import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import kotlin.jvm.internal.Lambda

class MessageValueGetter(val message: MessageModel) :
    Lambda<Any?>(0),
    () -> Any? {
    override fun invoke(): Any? {
        return (message as ChatMessage).messageId
    }
}

/*
 * Chat event carrying one message, read back through getMessage().
 */
package com.oblelia.ui.chat

import com.oblelia.data.repository.MessageModel

class ChatMessageEvent(private val message: MessageModel) : ChatEvent() {
    fun getMessage(): MessageModel = message
}

package com.oblelia.ui.chat

/**
 * Data class representing a MessageInfoClickedEvent
 * @param [messageCode] code of the message
 */
data class MessageInfoClickedEvent(
    val messageCode: String
) : ChatEvent()

/*
 * An event pairing a bot id with a message, with value equality: two instances are equal when both
 * fields are equal.
 */
package com.oblelia.ui.chat

import com.oblelia.data.repository.MessageModel

/**
 * Message action bar share button clicked event
 */
class MessageActionBarShareButtonClickedEvent(
    value: Long,
    value2: MessageModel
) : ChatEvent() {
    val botId: Long = value
    val message: MessageModel = value2
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageActionBarShareButtonClickedEvent)
            return false
        val that = other
        if(botId != that.botId) return false
        if(message != that.message) return false
        return true
    }

    /**
     * Mixes both fields with multiplier 31, staying consistent with equals.
     */
    override fun hashCode(): Int {
        var result = botId.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String = "MessageActionBarShareButtonClickedEvent(botId=$botId, message=$message)"
}

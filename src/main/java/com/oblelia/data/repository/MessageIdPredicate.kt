package com.oblelia.data.repository

/**
 * Predicate which determines whether a [ChatMessage] matches the message ID of
 * this [MessageIdPredicate] instance.
 */
class MessageIdPredicate(
    private val incomingMessageId: Long
) : (ChatMessage) -> Boolean {

    override fun invoke(messageModel: ChatMessage): Boolean {
        // Matches on message ID alone; other fields of the message are ignored.
        return messageModel.messageId == incomingMessageId
    }
}

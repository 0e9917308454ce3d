/*
 * Predicate that matches a message whose id equals the given id. A null id never matches.
 */
package com.oblelia.data.repository

class MessageIdFilter(
    private val messageId: Long?
) : (MessageModel) -> Boolean {
    override fun invoke(message: MessageModel): Boolean {
        return messageId != null && (message as ChatMessage).messageId == messageId
    }
}

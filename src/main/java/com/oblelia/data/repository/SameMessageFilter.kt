/*
 * Predicate matching chat messages whose messageId equals the given model's messageId.
 */
package com.oblelia.data.repository

class SameMessageFilter(private val message: MessageModel) : (ChatMessage) -> Boolean {
    override operator fun invoke(it: ChatMessage): Boolean {
        return it.messageId == message.messageId
    }
}

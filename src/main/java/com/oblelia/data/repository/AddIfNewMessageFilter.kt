/*
 * Lets each message id through once: the first call with an id adds it to the shared set and
 * returns true, and later calls with that id return false.
 */
package com.oblelia.data.repository

class AddIfNewMessageFilter(private val contained: MutableSet<Long>) : suspend (ChatMessage) -> Boolean {
    override suspend operator fun invoke(message: ChatMessage): Boolean {
        val messageId = message.messageId
        if (contained.contains(messageId)) {
            return false
        } else {
            contained.add(messageId)
            return true
        }
    }
}

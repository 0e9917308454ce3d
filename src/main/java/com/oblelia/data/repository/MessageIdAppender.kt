/*
 * Adds one message id to the holder's messageIds and returns what that add reports.
 */
package com.oblelia.data.repository

class MessageIdAppender(
    private val holder: ChatFlowHolder,
    private val messageId: Long
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        return holder.messageIds.add(messageId)
    }
}

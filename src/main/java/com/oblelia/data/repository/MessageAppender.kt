/*
 * Adds a message to the holder unless it is already there or its id is listed as deleted, then
 * signals LatestMessageAdded when the message ends the list.
 */
package com.oblelia.data.repository

class MessageAppender(
    private val deletedMessageIds: List<Long>,
    private val message: ChatMessage,
    private val holder: ChatFlowHolder
) : suspend () -> Unit {
    override suspend fun invoke() {
        val isDeleted = deletedMessageIds.contains(message.messageId)

        val contains = holder.messages.contains(message)
        if (!contains && !isDeleted) {
            holder.messages.add(message)
            val last = holder.messages.last() == message
            if (last) {
                holder.emitter.invoke(LatestMessageAdded)
            }
        }
    }
}

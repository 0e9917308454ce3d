/*
 * Predicate that is true only for messages contained in the given set, as decided by ChatMessage
 * equality.
 */
package com.oblelia.data.repository

class MessageDeleteFilter(messagesToDelete: Set<ChatMessage>) :
    Function1<ChatMessage, Boolean> {

    private val messagesToDelete: Set<ChatMessage> = messagesToDelete
    override fun invoke(message: ChatMessage): Boolean =
        messagesToDelete.contains(message)
}

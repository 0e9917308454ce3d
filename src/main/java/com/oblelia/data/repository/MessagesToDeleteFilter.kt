/*
 * Predicate that is true for messages found in the given delete set by equality.
 */
package com.oblelia.data.repository

class MessagesToDeleteFilter(private val messagesToDelete: Set<ChatMessage>) : (ChatMessage) -> Boolean {
    override operator fun invoke(it: ChatMessage): Boolean {
        return messagesToDelete.contains(it)
    }
}

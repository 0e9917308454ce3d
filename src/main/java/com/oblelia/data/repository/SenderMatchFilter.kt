/*
 * Predicate that matches only optimistic messages whose sender equals the given sender. Each
 * message is cast to ChatMessage first.
 */
package com.oblelia.data.repository

class SenderMatchFilter(
    private val sender: String
) : (MessageModel) -> Boolean {
    override fun invoke(message: MessageModel): Boolean {
        val chatMessage = message as ChatMessage
        return chatMessage.isOptimistic && chatMessage.sender == sender
    }
}

/*
 * Maps each chat-messages Result to a Result holding the chat item built from the first message
 * edge, and passes failures downstream with the same exception.
 */
package com.oblelia.data.repository

import graphql.ChatMessagesData
import kotlinx.coroutines.flow.FlowCollector

class MessageMappingCollector internal constructor(
    private val downstream: FlowCollector<Result<Any?>>,
    private val messageRepository: ChatsRepositoryImpl
) : FlowCollector<Result<ChatMessagesData?>> {

    override suspend fun emit(value: Result<ChatMessagesData?>) {
        val exception = value.exceptionOrNull()
        val mapped: Result<Any?> = if (exception == null) {
            // Null data, chat or messages, or an empty list, gives success(null) rather than a
            // failure.
            val edge = value.getOrNull()?.chat?.messages?.getOrNull(0)
            Result.success(edge?.let { messageRepository.chatItemModelMapper.fromMessageEdge(it) })
        } else {
            Result.failure(exception)
        }
        downstream.emit(mapped)
    }
}

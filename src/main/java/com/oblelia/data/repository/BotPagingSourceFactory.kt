/*
 * Each call returns a new ChatFlowHolder that wraps a MessageListForwarder for this repository.
 */
package com.oblelia.data.repository

class BotPagingSourceFactory(private val repository: MessagesRepositoryImpl) :
    Function0<ChatFlowHolder> {
    override fun invoke(): ChatFlowHolder =
        ChatFlowHolder(MessageListForwarder(repository))
}

/*
 * Coroutine body that switches to the message store's dispatcher. There it runs a
 * SendMessageSuspend built from the repository, message, bot and response, and returns whatever
 * that returns.
 */
package com.oblelia.data.repository

import com.oblelia.data.model.bot.ChatBotModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import poe.graphql.RegenerateMessageData as MessageResponse

class ProcessMessageCoroutine(
    private val repository: MessagesRepositoryImpl,
    private val message: ChatMessage,
    private val bot: ChatBotModel,
    private val response: MessageResponse
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val store = repository.messageStore
        return withContext(store.dispatcher) { SendMessageSuspend(repository, message, bot, response)() }
    }
}

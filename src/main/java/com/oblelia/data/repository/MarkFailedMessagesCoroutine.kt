/*
 * Loads the stored messages on the database dispatcher and keeps only the incomplete ones. Each of
 * these is marked as an error with a timeout status and then passed to the heartbeat logger.
 */
package com.oblelia.data.repository

import app.graphql.schema.GenerationStatus
import chat.BotResponseStatus
import chat.BotResponseTimeOutNoNetwork
import chat.SentMessageTimeOut
import kotlinx.coroutines.withContext

class MarkFailedMessagesCoroutine(
    private val repository: MessagesRepositoryImpl
) {
    suspend operator fun invoke(shouldInvalidateChatOnReconnect: Boolean) {
        val database = repository.database

        val incompleteMessages = withContext(database.dispatcher, LoadMessagesCoroutine(database))
            .filter(ChatMessage::isIncomplete)

        for (message in incompleteMessages) {
            // Bot replies get the no-network response timeout. Messages that are not from the bot
            // get the sent-message timeout.
            val errorContent: BotResponseStatus = if (message.isBotMessage) {
                BotResponseTimeOutNoNetwork.INSTANCE
            } else {
                SentMessageTimeOut.INSTANCE
            }

            // Content and state are set before logging, so the logger receives the message already
            // in its error state.
            message.apply {
                content.value = errorContent
                setState(GenerationStatus.error)
            }

            repository.heartbeatLoggerLazy.value.log(message)
        }
    }
}

/*
 * Turns the result of a chat page query into a NetworkResult. A failure is logged as a temporary
 * error and reported as FAILURE. A success is passed with the bot to the owner's prepareMessages,
 * and its answer is returned.
 */
package com.oblelia.data.repository

import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.logging.ErrorKind
import poe.graphql.ChatData3
import kotlinx.coroutines.CoroutineScope

class NewPageLoader(
    private val result: Result<ChatData3>,
    private val owner: MessagesRepositoryImpl,
    private val bot: ChatBotModel
) : suspend (CoroutineScope) -> NetworkResult {
    override suspend fun invoke(scope: CoroutineScope): NetworkResult {
        val exception = result.exceptionOrNull()
        if (exception != null) {
            AppLogger.logError(
                "MessagesRepositoryImpl-ChatPaginationQuery",
                "Error loading new page for chat",
                exception,
                ErrorKind.TEMP_FAILURE
            )
            return NetworkResult.FAILURE
        }
        val data = result.getOrNull() as ChatData3
        return owner.prepareMessages(data, bot)
    }
}

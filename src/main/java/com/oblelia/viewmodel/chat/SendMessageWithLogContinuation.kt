/*
 * Logs a message_send event through logBotSelected, then sends the message as a human message with
 * its source. The log comes first, so it is recorded even if the send throws.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.repository.MessageModel
import com.oblelia.data.repository.MessageRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import schema.LogEventName
import app.graphql.schema.MessageSource

class SendMessageWithLogContinuation(
    private val viewModel: ChatViewModel,
    private val message: MessageModel,
    private val messageSource: MessageSource
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.logBotSelected(LogEventName.message_send)
        (viewModel.messageRepository as MessageRepositoryImpl).sendHumanMessage(message, messageSource)
    }
}

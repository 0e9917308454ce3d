package com.oblelia.data.repository

import com.oblelia.data.model.bot.ChatBotModel
import poe.graphql.RegenerateMessageData
import botcommand.StatusResult

class SendMessageSuspend(
    private val repository: MessagesRepositoryImpl,
    private val message: MessageModel,
    private val bot: ChatBotModel,
    private val it: RegenerateMessageData
) {

    suspend operator fun invoke(): Pair<*, *> {
        // A null latest message fails both checks, so no message is created.
        val latestMessage = repository.fetchRecentMessages()
        // Only when the latest message is this message or a human message
        if (latestMessage?.messageId == message.messageId || latestMessage?.isHuman() == true) {
            repository.createMessage(bot, (message as? ChatMessage)?.getBot())
        }
        // Status and status message are read and logged whether or not a message was created.
        val messageRegenerate = it.messageRegenerate
        val status = messageRegenerate.status
        val key = messageRegenerate.statusMessage
        repository.logReceiveFunnel(message.messageId, StatusResult(status))
        return Pair(status, key)
    }
}

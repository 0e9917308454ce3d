/*
 * Captures every argument of MessagesRepositoryImpl.updateMessage so the call can be handed around
 * and later run as a suspend function with no parameters.
 */
package com.oblelia.data.repository

import botcommand.StatusResult3 as MessageStatus
import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.model.bot.SenderBotInfoModel
import app.chat.ChatInfo as ChatFragment
import app.chat.MessageFragment

class SendMessageLambda internal constructor(
    private val repository: MessagesRepositoryImpl,
    private val bot: ChatBotModel,
    private val message: ChatMessage,
    private val responseSenderOptimisticInfo: SenderBotInfoModel,
    private val status: MessageStatus,
    private val statusMessage: String,
    private val chatFragment: ChatFragment,
    private val messageFragment: MessageFragment,
    private val botMessageFragment: MessageFragment,
) : suspend () -> Any? {

    /**
     * Arguments go through in the order captured and updateMessage's result is returned unchanged;
     * invoking again repeats the same update with the same captured values.
     */
    override suspend fun invoke(): Any? =
        repository.updateMessage(
            bot,
            message,
            responseSenderOptimisticInfo,
            status,
            statusMessage,
            chatFragment,
            messageFragment,
            botMessageFragment
        )
}

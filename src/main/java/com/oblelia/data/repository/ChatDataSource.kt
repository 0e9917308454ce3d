/*
 * Declares what the chat screen calls on the open chat: which chat and bot are open, fetching the
 * recent messages or one by id, sending messages with attachments, chat breaks, ratings, bot
 * renames, deletions and the observation of message events.
 */
package com.oblelia.data.repository

import app.graphql.schema.MessageSource
import app.graphql.schema.VoteType
import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.model.bot.SenderBotInfoModel
import com.oblelia.data.model.chat.Attachment
import kotlinx.coroutines.CoroutineScope

/**
 * The messages of the open chat, as the chat screen reads and sends them.
 */
interface ChatDataSource {
    var currentChatId: Long?

    /** The open chat's bot. */
    var bot: ChatBotModel?

    suspend fun fetchRecentMessages(): MessageModel?

    suspend fun fetchMessageById(messageId: Long): MessageModel?

    suspend fun syncMessageLength()

    suspend fun sendChatMessage(message: MessageModel, userInfo: MessageSource)

    suspend fun sendHumanMessage(text: String, chunks: List<Attachment>, source: MessageSource, senderBot: SenderBotInfoModel?): Any?

    suspend fun addChatBreak(): Boolean

    suspend fun setMessageRating(message: MessageModel, rating: VoteType?, reason: String)

    suspend fun updateBotDisplayName(botId: Long, newName: String)

    /**
     * Takes the set of messages to delete and reports the outcome as a Boolean.
     */
    suspend fun deleteMessages(messages: Set<MessageModel>): Boolean

    suspend fun observeMessageEvents(scope: CoroutineScope)
}

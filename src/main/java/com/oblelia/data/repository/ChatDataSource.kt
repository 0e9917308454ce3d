package com.oblelia.data.repository

import app.graphql.schema.MessageSource

/**
 * The messages of the open chat, as the chat screen reads and sends them.
 */
interface ChatDataSource {
    var currentChatId: Long?

    suspend fun fetchRecentMessages(): MessageModel?

    suspend fun fetchMessageById(messageId: Long): MessageModel?

    suspend fun syncMessageLength()

    suspend fun sendChatMessage(message: MessageModel, userInfo: MessageSource)
}

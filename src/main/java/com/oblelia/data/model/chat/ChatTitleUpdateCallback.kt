/*
 * Subscription handler that copies a pushed chat title into one ChatModel's titleState.
 */
package com.oblelia.data.model.chat

import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.network.AutoSubscriptionData
import poe.graphql.ChatTitleUpdatedData
import logging.logWarning

internal class ChatTitleUpdateCallback(private val repository: ChatModelRepository, private val chatModel: ChatModel, private val chatId: Long) :
    (AutoSubscriptionData) -> Unit? {
    /**
     * Returns Unit when the title changed. It returns null, without writing, for a missing title,
     * which is logged, or when the title is already the same.
     */
    override fun invoke(autoSubData: AutoSubscriptionData): Unit? {
        val container = autoSubData.response.data as ChatTitleUpdatedData?
        val title = container?.chatTitleUpdated?.title
        if (title == null) {
            AppLogger.logWarning("ChatModelRepository", "chatTitledUpdated:" + chatId + " received null title")
            return null
        }
        if (chatModel.titleState.value != title) {
            chatModel.titleState.value = title
            return Unit
        }
        return null
    }
}

/*
 * Subscription handler that copies a pushed context-optimization flag into one ChatModel's
 * isLocalState. Its Unit-or-null result tells the caller whether anything changed.
 */
package com.oblelia.data.model.chat

import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.network.AutoSubscriptionData
import poe.graphql.ChatSettingsUpdatedData
import logging.logWarning

internal class ChatSettingsUpdateCallback(private val repository: ChatModelRepository, private val chatModel: ChatModel, private val chatId: Long) :
    (AutoSubscriptionData) -> Unit? {
    /**
     * Returns Unit only when the model was updated. It returns null when the payload lacks the
     * flag, which is logged, or when the value already matches.
     */
    override fun invoke(autoSubData: AutoSubscriptionData): Unit? {
        val container = autoSubData.response.data as ChatSettingsUpdatedData?
        val isContextOptimizationOn = container?.chatSettingsUpdated?.isContextOptimizationOn
        if (isContextOptimizationOn == null) {
            AppLogger.logWarning("ChatModelRepository", "chatSettingsUpdated:" + chatId + " isContextOptimizationOn is null")
            return null
        }
        if (chatModel.isLocalState.value != isContextOptimizationOn) {
            chatModel.isLocalState.value = isContextOptimizationOn
            return Unit
        }
        return null
    }
}

/*
 * Keeps one shared ChatModel per chatId and sends chat mutations over GraphQL through
 * TypeWrappers.executeOperation. Chat data from the server goes through getOrUpdateChatModel,
 * which refreshes a cached model's observable state in place or builds and stores a new one.
 * Callers holding a model therefore see later changes. The mutation helpers return null or false
 * on failure instead of throwing.
 */
package com.oblelia.data.model.chat

import mappers.toChatModel
import app.chat.ChatInfo
import app.graphql.schema.Status2
import app.graphql.util.TypeWrappers
import com.oblelia.data.model.bot.ChatBotModelRepository
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.network.AutoSubscriptionsModel
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.ui.components.webview.Yz.ytOVSudfiZC
import poe.graphql.ChatSetContextOptimizationMutation
import poe.graphql.ChatSetMessagePointPriceThresholdMutation
import poe.graphql.CreateChatWithTitleMutation
import poe.graphql.DeleteChatMutation
import poe.graphql.SetChatTitleMutation
import logging.logWarning
import java.util.Date

class ChatModelRepository internal constructor(val graphQLUtil: GraphQLUtil, private val chatBotModelRepository: ChatBotModelRepository,val autoSubscriptionsModel: AutoSubscriptionsModel) {

    /**
     * Cache keyed by chatId. A LinkedHashMap keeps chats in first-stored order, and entries are
     * added only by getOrUpdateChatModel.
     */
    val chatModels = LinkedHashMap<Long, ChatModel>()

    /** The app's subscriptions, through which a chat's own updates reach its model. */
    val subscriptions: AutoSubscriptionsModel get() = autoSubscriptionsModel

    /**
     * Returns the flag the server reports after the mutation. Null means the operation failed or
     * the response had no chat. The cached ChatModel is left unchanged.
     */
    suspend fun fetchContextOptimization(chatId: Long, state: Boolean): Boolean? {
        val response = TypeWrappers.executeOperation(graphQLUtil, ChatSetContextOptimizationMutation(isContextOptimizationOn = state, chatId = chatId), TAG)
            .getOrElse {return null }
            .chatSetContextOptimization
            .chat
        return response?.isContextOptimizationOn

    }

    /**
     * Same pattern as fetchContextOptimization: returns the server's per-message point threshold,
     * or null on failure.
     */
    suspend fun fetchMessageLimit(chatId: Long, limit: Int): Int? {
        val response = TypeWrappers.executeOperation(graphQLUtil, ChatSetMessagePointPriceThresholdMutation(chatId = chatId, priceThresholdInPoints = limit), ytOVSudfiZC.JfrkGlIDtYAzP)
            .getOrElse {return null }
            .chatSetMessagePointPriceThreshold
            .chat
        return response?.pointPriceThresholdPerMessage
    }

    /**
     * On success the new chat goes through getOrUpdateChatModel, so the returned model is the one
     * stored in chatModels.
     */
    suspend fun createChat(botId: Long, botName: String): ChatModel? {
        val response = TypeWrappers.executeOperation(graphQLUtil, CreateChatWithTitleMutation(title = botName, botId = botId), TAG)
            .getOrElse {
                AppLogger.logWarning(TAG, "Error creating chat with title: $botName")
                return null }
        return getOrUpdateChatModel(response.createChat.chat.chatFragment)
    }

    suspend fun deleteChat(chatId: Long): Boolean? {
        return TypeWrappers.executeOperation(graphQLUtil, DeleteChatMutation(chatId), TAG)
            .onFailure { AppLogger.logWarning(TAG, "Error deleting chat") }
            .fold(onSuccess = { return true }, onFailure = { return false})
    }

    /**
     * The bot is always replaced. Each state value is written only when it differs, so observers
     * are not notified for unchanged fields. isLocalState holds the context-optimization flag, and
     * unreadCountState holds the point threshold.
     */
    fun getOrUpdateChatModel(chatGQL: ChatInfo): ChatModel {
        val map = chatModels
        val key = chatGQL.chatId
        val existingChat = map[key]
        return if (existingChat != null) {
            AppLogger.requireCondition(TAG, "ChatId mismatch ${existingChat.id} vs ${chatGQL.id}", existingChat.id == chatGQL.id)
            AppLogger.requireCondition(TAG, "ChatId mismatch ${existingChat.chatId} vs ${chatGQL.chatId}", existingChat.chatId == chatGQL.chatId)
            existingChat.bot = chatBotModelRepository.toChatBotModel(chatGQL.defaultBotObject.botFragment)
            // Dividing by 1000 turns the server value into the milliseconds Date expects. For
            // example, 1_700_000_000_000_000 becomes 1_700_000_000_000.
            val updatedLastMessageTime = Date(chatGQL.lastInteractionTime/1000)
            if(existingChat.lastInteractionTimeState.value != updatedLastMessageTime)
                existingChat.lastInteractionTimeState.value = updatedLastMessageTime
            if(existingChat.titleState.value != chatGQL.title)
                // A null title is stored as an empty string.
                existingChat.titleState.value = chatGQL.title ?: ""
            if(existingChat.isLocalState.value != chatGQL.isContextOptimizationOn)
                existingChat.isLocalState.value = chatGQL.isContextOptimizationOn
            if(existingChat.unreadCountState.value != chatGQL.pointPriceThresholdPerMessage)
                existingChat.unreadCountState.value = chatGQL.pointPriceThresholdPerMessage
            existingChat
        } else {
            val existingChatAfterAwait = map[key]
            if (existingChatAfterAwait != null) {
                existingChatAfterAwait
            } else {
                val chatModel = chatGQL.toChatModel(chatBotModelRepository)
                map[key] = chatModel
                chatModel
            }
        }
    }

    /**
     * The title is written to the model only after the server accepts it. The return value is the
     * mutation's status, or null on failure or when the status is absent.
     */
    suspend fun setChatTitle(chatModel: ChatModel, title: String): Status2? {
        return TypeWrappers.executeOperation(graphQLUtil, SetChatTitleMutation(title, chatModel.chatId), TAG)
            .onSuccess {
                chatModel.titleState.value = title
            }
            .onFailure { AppLogger.logWarning(TAG, "Error setting title") }
            .fold(onSuccess = {
                return it?.chatSetTitle?.status
            }, onFailure = {
                return null
            })
    }

    companion object {
        private const val TAG = "ChatModelRepository"
    }
}

package com.oblelia.data.repository

import android.content.Context
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.model.chat.ChatModel
import app.graphql.schema.MessageSource
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.model.chat.Chat
import com.oblelia.data.model.chat.ChatModelStore
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.logging.BotDeselected
import com.oblelia.data.model.logging.BotNameParam
import com.oblelia.data.model.logging.BotSelected
import com.oblelia.data.model.logging.EventLogger
import com.oblelia.data.model.logging.FunnelEvent
import com.oblelia.data.model.logging.LogSeverity
import com.oblelia.data.model.logging.MessageLogger
import com.oblelia.data.model.logging.MessageTimingLogger
import com.oblelia.data.model.logging.MutationFailedReason
import com.oblelia.data.model.logging.NoSubscriptionFragmentReason
import com.oblelia.data.model.logging.NullMessageFragmentReason
import com.oblelia.data.model.performance.PerformanceTracker
import com.oblelia.data.network.ApiClient
import com.oblelia.data.network.GraphqlApi
import com.oblelia.data.network.NetworkStatus
import com.oblelia.data.network.SubscriptionClient
import com.oblelia.data.network.SubscriptionEvent
import com.oblelia.gating.FeatureGates
import com.oblelia.util.AppDispatchers
import com.oblelia.util.TimeProvider
import fragment.ChatFragment
import app.chat.MessageFragment
import logs.logError
import logs.reportError
import poe.graphql.MessageQuery
import poe.graphql.ShareMessagesMutation
import requests.mutateResult
import requests.queryResult
import results.MutationResult
import status.FailedCreationStatus
import chat.SuccessfulCreationStatus
import java.util.WeakHashMap
import kotlinx.coroutines.withContext

class MessagesRepositoryImpl(
    val context: Context,
    val graphqlApi: GraphqlApi,
    val subscriptionClient: SubscriptionClient,
    val chatModel: ChatModelStore,
    val settingsRepository: SettingsRepository,
    val featureGates: FeatureGates,
    val performanceTracker: PerformanceTracker,
    val logger: MessageLogger,
    val eventLogger: EventLogger,
    val networkStatus: NetworkStatus,
    val apiClient: ApiClient,
    val dispatchers: AppDispatchers,
    val messageStoreLazy: Lazy<MessageStore>,
    val syncContext: kotlinx.coroutines.sync.e_2,
    val messageCache: MessageCache,
    val timeProvider: TimeProvider,
    val sendContext: kotlinx.coroutines.sync.e_2,
    val messagesFlow: kotlinx.coroutines.flow.h2<*>,
    val eventsFlow: kotlinx.coroutines.flow.h2<*>,
    val timingLoggerLazy: Lazy<MessageTimingLogger>,
    val lazyDependencies: Lazy<*>
) : MessagesRepository {
    companion object {
        // Roughly one extra second of timeout per 200 KB of attachments
        @JvmStatic
        fun estimateMessageCount(attachments: List<Attachment>): Int {
            // Integer division truncates, so attachments totalling 450,000 bytes give 2 and an
            // empty list gives 0.
            val totalLength = attachments.sumOf { it.file.sizeBytes }
            val segmentLength = 200_000L
            return (totalLength / segmentLength).toInt()
        }
    }

    var currentChatId: Long? = null

    var getBotObject: ChatModel? = null

    // Called once with the chat created by the first sent message
    var onChatCreated: ((Chat) -> Unit)? = null

    val processedMessages = WeakHashMap<Any, Any>()

    /**
     * Resolved on first access and reused afterwards.
     */
    val messageStore: MessageStore
        get() = messageStoreLazy.value

    suspend fun fetchRecentMessages(): MessageModel? {
        return messageStore.lastMessage(null)
    }

    suspend fun fetchMessageById(messageId: Long): MessageModel? {
        // Check local state first
        val messages = withContext(messageStore.dispatcher) { messageStore.messages.toList() }
        // If several entries share this local id, the latest one wins.
        val cached: ChatMessage? = messages.lastOrNull { it.localId == messageId }
        if (cached != null) return cached
        // Fall back to network for messages not yet in local state
        val response = graphqlApi.queryResult(
            MessageQuery(messageId), FetchPolicy.NetworkOnly, "MessagesRepositoryImpl"
        ).getOrNull()
        val attachmentTruncationState = getBotContextLimit()
        // Returns null when the query failed or carried no message fragment.
        val fragment = response?.message?.messageFragment ?: return null
        val timeoutSeconds = getMessageTimeoutSeconds()
        val attachments = Attachment.fromFragment(fragment.details.attachments)
        // The timeout is attachment seconds plus the bot's limit; 400 KB of attachments with a
        // limit of 15 gives 17.
        return toChatMessage(
            fragment, estimateMessageCount(attachments) + timeoutSeconds, attachmentTruncationState
        )
    }

    fun getMessageTimeoutSeconds(): Int {
        return getBotObject?.messageLimit ?: run {
            AppLogger.reportError(
                "MessagesRepositoryImpl-getMessageTimeoutSeconds",
                "No bot set when getting timeout"
            )
            // Used when no bot is set; the missing bot is reported first so the fallback is
            // visible in logs.
            15
        }
    }

    fun getBotContextLimit(): Int? {
        return getBotObject?.messagePointsLimit?.effectivePointLimit
    }

    suspend fun uploadMessageList(messageIds: List<Long>): Pair<String, String>? {
        // With no current chat, returns null without a network call.
        val chatId = getChatId() ?: return null
        val result = graphqlApi.mutateResult(ShareMessagesMutation(chatId, messageIds), "MessagesRepositoryImpl")
        // A failed mutation also yields null, so callers can't tell it from a missing chat.
        val data = result.getOrNull() ?: return null
        val messagesShare = data.messagesShare
        return messagesShare.shareCode to messagesShare.statusMessage
    }

    suspend fun handleMessageAddedSubscriptionData(data: SubscriptionEvent, bot: ChatModel) {
        val chatId = data.chatId
        val messageAdded = data.response.data?.messageAdded
        val message = messageAdded?.messageFragment
        val attachmentTruncationState = messageAdded?.attachmentTruncationState
        // A missing fragment is logged as a temporary failure and nothing is synced.
        if (message == null) {
            AppLogger.logError(
                "MessagesRepositoryImpl-handleMessageAddedSubscriptionData",
                "No message fragment received",
                severity = LogSeverity.TEMP_FAILURE
            )
            logger.logCreationFailure(null, NoSubscriptionFragmentReason)
            return
        }
        // Syncing runs on the store's dispatcher so it doesn't interleave with other store access.
        withContext(messageStore.dispatcher) {
            syncMessage(message, bot, chatId, attachmentTruncationState)
        }
    }

    suspend fun removeMessage(removedMessageId: Long, authorNickname: String) {
        // Removal runs under the shared sync context.
        withContext(syncContext) {
            messageStore.removeMessage(removedMessageId, authorNickname)
        }
    }

    fun logBotSelected() {
        // Nothing is logged when no bot is set.
        val bot = getBot() ?: return
        logger.logStatus(BotSelected, null, "human", bot.displayName)
    }

    fun logBotDeselected() {
        val bot = getBot() ?: return
        logger.logStatus(BotDeselected, null, "human", bot.displayName)
    }

    /**
     * Handles the result of the send-message mutation. On failure, logs it, sets a failed
     * creation status showing [errorMessage] and returns `false`. On success, resolves the
     * newly created chat, merges the created message and adds the bot's reply.
     */
    suspend fun processMutationResult(
        bot: ChatModel,
        newMessage: ChatMessage,
        source: MessageSource,
        mutationResult: MutationResult,
        errorMessage: String,
        chatInfo: ChatFragment?,
        newMessageFragment: MessageFragment?,
        botMessageFragment: MessageFragment?
    ): Boolean {
        val mutationSuccessEvent = FunnelEvent("poe.message.funnel_state.client_receive_send_mutation_success")
        logger.analytics.logEvent(
            mutationSuccessEvent,
            logger.baseParams("", "human") + (BotNameParam to bot.displayName)
        )

        // Stored before the success check so observers see the result on both paths.
        newMessage.mutationResult.value = mutationResult
        if (!mutationResult.isSuccess()) {
            logger.logCreationFailure(null, MutationFailedReason(mutationResult))
            newMessage.creationStatus.value = FailedCreationStatus(errorMessage)
            return false
        }

        newMessage.creationStatus.value = SuccessfulCreationStatus
        // Fires only when a callback is waiting and the response carries chat info. Clearing it
        // afterwards makes it run once; if chat info is missing, the callback stays set for a
        // later send.
        if (onChatCreated != null && chatInfo != null) {
            val newChat = chatModel.getOrUpdateChatModel(chatInfo)
            onChatCreated?.invoke(newChat)
            onChatCreated = null
        }

        if (newMessageFragment == null) {
            val errorString = "Got a null message fragment when adding message from ${newMessage.authorNickname}"
            AppLogger.reportError(
                "MessagesRepositoryImpl-processMutationResult",
                errorString,
                severity = LogSeverity.TEMP_FAILURE
            )
            logger.logCreationFailure(newMessage, NullMessageFragmentReason, errorString)
            return false
        }

        val messageId = newMessageFragment.messageId
        val creationSuccessEvent = FunnelEvent("poe.message.funnel_state.client_receive_message_creation_success")
        logger.analytics.logEvent(
            creationSuccessEvent,
            logger.baseParams(messageId.toString(), "human") + (BotNameParam to bot.displayName)
        )
        performanceTracker.store[newMessage.localId]?.let {
            performanceTracker.store[newMessage.localId] = it
        }
        performanceTracker.store -= newMessage.localId
        performanceTracker.store[newMessage.localId]
        performanceTracker.store[newMessage.localId]?.isBurst = false

        // Merging happens before the typing indicator is cleared and before the latest message is
        // read below, so that read sees the merged message.
        loadAndMergeMessages(newMessage, newMessageFragment)
        withContext(messageStore.dispatcher) {
            messageStore.clearTypingIndicator("human")
        }

        val lastMessage = fetchRecentMessages()
        // The bot reply is added only when the newest stored message is the human's. Otherwise no
        // reply is added, and a trailing placeholder is removed so it doesn't linger. The result
        // is still true because the mutation succeeded.
        if (lastMessage == null || !(lastMessage as ChatMessage).isFromHuman()) {
            if (lastMessage != null) {
                val last = lastMessage as ChatMessage
                if (last.isPlaceholder()) {
                    removeMessage(last.localId, last.authorNickname)
                }
            }
            return true
        }

        // Without a bot fragment in the response, a pending bot message is shown. With one, the
        // reply is added directly and its timing is tracked.
        if (botMessageFragment == null) {
            addPendingBotMessage(bot, source)
        } else {
            val botMessage = addBotMessage(bot, botMessageFragment)
            timingLoggerLazy.value.track(botMessage, "sendMessage")
        }
        if (performanceTracker.store[newMessage.localId] != null) {
            System.currentTimeMillis()
        }
        return true
    }
}

package com.oblelia.data.repository

import android.content.Context
import androidx.work.impl.background.systemjob.mMs.XqHTdwrM
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.google.android.gms.dynamite.tYWP.CxdBwSStVHpcY
import com.oblelia.data.model.chat.ChatModelRepository
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.logging.FunnelEvent
import com.oblelia.data.model.logging.FunnelLogger
import com.oblelia.data.model.logging.FunnelParam
import com.oblelia.data.model.logging.LogCategory
import com.oblelia.data.model.logging.LogSender
import com.oblelia.data.model.performance.LazyLogSender
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.data.network.NetworkApi
import com.oblelia.gating.GatingStore
import com.oblelia.util.BoundedRecentSet
import poe.graphql.ChatPaginationQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import network.executeQuery
import java.util.LinkedHashSet
import java.util.WeakHashMap

internal class MessagesRepositoryImpl(
    private val context: Context,
    private val apolloClient: GraphQLUtil,
    private val graphqlApi: NetworkApi,
    private val chat: ChatModelRepository,
    private val cache: NetworkStatusProvider,
    private val featureGates: GatingStore,
    private val performanceTracker: LazyLogSender,
    private val logger: FunnelLogger,
    private val eventLogger: LogSender,
) : ChatDataSource {

    private var lastMessageId: Long? = null

    private var isActive = false

    // Bot messages whose first response was logged and whose complete response is still awaited.
    private val pendingIds = LinkedHashSet<Long>()

    private val recentCache = BoundedRecentSet()

    private val subscriptionBuffer = SubscriptionBuffer()

    private val secondaryRecentCache = BoundedRecentSet()

    private val webSocketConnectionMutex = Mutex()

    private val weakCache = WeakHashMap<Any, Any>()

    private suspend fun processSubscriptionData() {
        val buffer = subscriptionBuffer
        if (!buffer.isEnabled) return
        val chatId = ensureChatId() ?: return
        val bot = ensureBot() ?: return
        // Pending subscriptions are taken on the buffer's own dispatcher; a missing chat id or bot
        // leaves them in the buffer.
        val subscriptions = withContext(buffer.dispatcher) { buffer.takePending(chatId) }
        for (subscription in subscriptions) {
            handleMessageAddedSubscriptionData(subscription, bot)
        }
    }

    private suspend fun onFirstBotResponse(messageId: Long, sender: String) {
        val bot = ensureBot() ?: return
        val lastHumanMessage = getDatabase().findMessage(SessionDatabase.LAST_HUMAN_MESSAGE)
        // A message id already in recentCache gets no funnel event and no timing update a second
        // time.
        synchronized(recentCache) {
            if (messageId in recentCache.items) return
        }
        // Human and chat_break messages are not bot responses and are neither logged nor timed.
        if (sender != "human" && sender != "chat_break") {
            // add() is false for an id already pending, so a repeated first response does not send
            // the event again.
            if (pendingIds.add(messageId)) {
                val botName = bot.nickname
                val funnelEvent = FunnelEvent("poe.message.funnel_state." + "client_receive_first_bot_response")
                val params = logger.baseParams(messageId.toString(), sender) + (FunnelParam.BOT_NAME to botName)
                logger.eventSender.send(funnelEvent, params)
                recentCache.add(messageId)
            }
            lastHumanMessage?.let { lm ->
                val humanMessageId = lm.messageId
                val timings = performanceTracker.timings
                // If no timing exists for the last human message, these safe calls record nothing.
                timings[humanMessageId]?.firstResponseTime = System.currentTimeMillis()
                timings[humanMessageId]?.botMessageId = messageId
            }
        }
    }

    private suspend fun onBotResponseComplete(message: MessageModel) {
        val bot = ensureBot() ?: return
        val lastHumanMessage = getDatabase().findMessage(SessionDatabase.LAST_HUMAN_MESSAGE)
        lastHumanMessage?.let { lhm ->
            val tracker = performanceTracker
            val messageId = lhm.messageId
            val botMessageId = message.messageId
            val responseLength = message.getPreview().length
            // Splitting an empty preview still yields one piece, so the word count is never below
            // 1.
            val wordCount = message.getPreview().split(CxdBwSStVHpcY.YxxMrUN).size
            val author = message.sender
            val timing = tracker.timings[messageId]
            // Only logged once the first response of this exchange was seen.
            if (timing?.firstResponseTime != null) {
                // Durations are measured from startTime, e.g. start 1000 and first response 1800
                // give 800 ms.
                val firstResponseDuration = timing.firstResponseTime?.let { it - timing.startTime }
                val params = mapOf(
                    "bot_name" to author,
                    "time_to_first_typing_indicator" to null,
                    "time_to_first_subscription_response" to firstResponseDuration,
                    "time_to_full_bot_response" to System.currentTimeMillis() - timing.startTime,
                    "full_response_length" to responseLength,
                    "full_response_word_count" to wordCount,
                    "human_message_id" to messageId,
                    "bot_message_id" to botMessageId,
                    "chat_id" to timing.chatId,
                    "http_host" to "www.chat-service.example",
                    "bot_response_status" to "success",
                )
                tracker.logger.log(LogCategory.RESPONSE_SPEED, params)
                // Dropping the timing keeps a later completion for the same human message from
                // logging again.
                tracker.timings.remove(messageId)
            }
        }

        // remove() is true only for an id whose first response was logged, so the complete event
        // is sent at most once per message; any other ids still pending are then dropped without a
        // complete event.
        if (pendingIds.remove(message.messageId)) {
            val botName = bot.nickname
            val funnelEvent = FunnelEvent("poe.message.funnel_state." + "client_receive_complete_bot_response")
            val params = logger.baseParams(message.messageId.toString(), message.sender) + (FunnelParam.BOT_NAME to botName)
            logger.eventSender.send(funnelEvent, params)
            if (pendingIds.isNotEmpty()) {
                AppLogger.d(XqHTdwrM.EEuax) { "Clearing pending bot response ids" }
                pendingIds.clear()
            }
        }
    }

    private suspend fun fetchPreviousPage(initialMessage: MessageModel?, messageCount: Int): PageLoadResult {
        // With no lastMessageId, no request is made and success without a previous page is
        // reported.
        if (lastMessageId == null) return PageLoadResult.SUCCESS_WITHOUT_PREVIOUS_PAGE
        val bot = ensureBot() ?: return PageLoadResult.FAILURE
        val chatId = ensureChatId() ?: return PageLoadResult.FAILURE
        // A null initial message sends the query with no cursor.
        val cursor = initialMessage?.messageId

        AppLogger.d("MessagesRepositoryImpl") { "Loading page before message ${initialMessage?.messageId}" }

        val response = apolloClient.executeQuery(
            ChatPaginationQuery(chatId, cursor?.toString(), Optional.Present(messageCount)),
            FetchPolicy.NetworkFirst,
            "MessagesRepositoryImpl",
        )
        return withContext(Dispatchers.Default) { newLoadPaginatedChat(response, bot) }
    }

}

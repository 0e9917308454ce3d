/*
 * Keeps one chat's messages in a local store and in step with the server through GraphQL queries,
 * mutations and subscriptions. Incoming frames pass through syncMessage, which runs under a mutex,
 * matches each frame to a stored or optimistic message, updates or creates it, and emits the
 * result on chatFlow. Sending adds an optimistic record to the store, runs the human, command or
 * chat-break mutation chosen by sender, and processMutationResult merges the server's answer and
 * adds the bot reply. Most paths first need currentBot and lastMessageId; without them they log
 * and return early. Funnel, timing and heartbeat logs run alongside each step.
 */
package com.oblelia.data.repository

import android.content.Context
import android.content.res.Configuration
import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.model.chat.ChatModelRepository
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.logging.ErrorKind
import com.oblelia.data.model.logging.FunnelLogger
import com.oblelia.data.model.logging.LogSender
import com.oblelia.data.model.performance.LazyLogSender
import com.oblelia.data.network.AutoSubscriptionData
import com.oblelia.data.network.AutoSubscriptionsModel
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.data.network.NetworkApi
import com.oblelia.data.network.NetworkSettingsModel
import com.oblelia.gating.GatingStore
import com.oblelia.util.BoundedRecentSet
import com.oblelia.util.DataStoreUtil
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import mapping.mapMessageFragment
import poe.graphql.ChatData3
import poe.graphql.DeleteMessageData
import app.graphql.schema.GenerationStatus
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext
import android.os.SystemClock
import app.chat.MessageFragment
import app.graphql.schema.AttachmentTruncationState
import kotlinx.coroutines.sync.withLock
import logutil.log
import logutil.d
import logs.report
import com.oblelia.data.model.logging.StateEventType
import util.senderKey
import androidx.work.impl.background.systemjob.mMs.XqHTdwrM
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.google.android.gms.dynamite.tYWP.CxdBwSStVHpcY
import com.oblelia.data.model.logging.FunnelEvent
import com.oblelia.data.model.logging.FunnelParam
import com.oblelia.data.model.logging.LogCategory
import poe.graphql.ChatPaginationQuery
import kotlinx.coroutines.Dispatchers
import java.util.LinkedHashSet
import com.oblelia.data.model.chat.ChatModel
import app.graphql.schema.MessageSource
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.model.logging.BotDeselected
import com.oblelia.data.model.logging.BotNameParam
import com.oblelia.data.model.logging.BotSelected
import com.oblelia.data.model.logging.LogSeverity
import com.oblelia.data.model.logging.MutationFailedReason
import com.oblelia.data.model.logging.NoSubscriptionFragmentReason
import com.oblelia.data.model.logging.NullMessageFragmentReason
import com.oblelia.data.network.AutoSubscriptionData as SubscriptionEvent
import app.chat.ChatInfo as ChatFragment
import logs.logError
import diagnostics.reportError
import poe.graphql.MessageQuery
import poe.graphql.ShareMessagesMutation
import botcommand.StatusResult3 as MutationResult
import chat.StatusMessage as FailedCreationStatus
import chat.SuccessfulCreationStatus
import android.text.Spanned
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Color
import chat.BotResponseStatus
import chat.ExternalResponseStatus
import chat.SentMessageTimeOut
import chat.UnknownErrorStatus
import com.oblelia.data.model.logging.DefaultLogEvent
import com.oblelia.data.model.logging.LogEventType
import com.oblelia.data.model.logging.SuccessLogEvent
import com.oblelia.data.network.ApolloDataSource
import com.oblelia.ui.components.MarkwonWrapperCache
import com.oblelia.ui.components.parse
import com.oblelia.ui.components.buttons.constants.StringConstants
import com.oblelia.ui.message.availableTextWidth
import com.oblelia.ui.theme.AppTheme
import com.apollographql.apollo3.exception.ApolloCompositeException
import com.apollographql.apollo3.exception.ApolloException
import faults.CacheUtils
import poe.graphql.MessageRegenerateMutation
import java.net.SocketTimeoutException
import app.theme.ColorScheme
import app.theme.LightColorScheme
import app.theme.ThemeSchemes
import app.theme.TypographyStyles
import app.util.ComposeUtils
import com.oblelia.data.model.bot.SenderBotInfoModel
import com.oblelia.data.model.bot.fromFragment
import poe.graphql.AddMessageBreakMutation
import poe.graphql.CommandEdgeCreateMutation
import poe.graphql.MessageEdgeCreateMutation
import poe.graphql.MessageRetryMutation
import chat.NoneStatus
import status.ChatBreakOperation
import botcommand.MentionStatusResult as CommandMessageCreateStatus
import botcommand.MentionStatusResult2 as MessageCreateStatus
import botcommand.StatusResult2 as MessageRetryStatus
import app.graphql.schema.ResultStatus as MessageRetryStatusType
import botcommand.CommandParser
import chat.TypedMessage
import com.oblelia.data.model.logging.MessageErrorReason
import com.oblelia.data.model.performance.BotResponseTiming
import com.oblelia.util.TimerRegistry
import app.chat.BaseMessageFragment
import logging.logError
import logging.logInfo
import logging.logWarning
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import com.oblelia.data.model.logging.MessageHeartbeatLogger
import com.oblelia.data.model.chat.ChatModel as Chat
import botcommand.StatusResult3 as MessageStatus
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import poe.graphql.MessageAddedSubscription
import poe.graphql.MessageCancelledSubscription
import poe.graphql.MessageDeletedSubscription
import poe.graphql.MessageCitationsQuery
import poe.graphql.MessageVoteAddedMutation
import poe.graphql.MessageVoteRemovedMutation
import app.graphql.schema.VoteType
import chat.NoNetworkMessageCreate
import botcommand.CompareCommand
import botcommand.ReactionInfo
import botcommand.StatusResult3
import com.oblelia.data.model.logging.FunnelStateEvent
import com.oblelia.data.model.logging.MessageSendException
import poe.graphql.DeleteMessagesMutation
import poe.graphql.LastMessageQuery
import poe.graphql.MessageCancelMutation
import messages.buildMessage
import reporting.uploadLog
import app.graphql.schema.ContentType
import app.graphql.schema.SourceType

// Message repository. syncMessage synchronises one incoming message: it looks the
// message up, decides whether it is a new or updated bot message, and publishes the
// result to the chat flow.
//
// Members used here, declared elsewhere in the class:
//   suspend fun fetchRecentMessages(): ChatMessage?
//   fun getDatabase(): MessageStore
//   suspend fun removeMessage(messageId: Long, senderKey: String)
//   suspend fun loadAndMergeMessages(sender: String)
//   suspend fun applyOptimisticUpdate(message: ChatMessage, fragment: MessageFragment)
//   suspend fun applyMessageUpdate(message: ChatMessage, fragment: MessageFragment)
//   suspend fun fetchMessage(fragment: MessageFragment, timeoutSeconds: Int, pointPrice: Int?): ChatMessage
//   suspend fun collectMessage(message: MessageModel)
//   suspend fun storeMessage(message: MessageModel)
class MessagesRepositoryImpl(
    internal val context: Context,
    private val graphql: GraphQLUtil,
    private val uploadHelper: NetworkApi,
    private val chatModelRepository: ChatModelRepository,
    private val networkStatusRepository: NetworkStatusProvider,
    private val gatingRepository: GatingStore,
    private val botResponseTimerRepository: LazyLogSender,
    private val messageSendFunnelLogger: FunnelLogger,
    private val logSender: LogSender,
    private val networkSettingsModel: NetworkSettingsModel,
    private val autoSubscriptionsModel: AutoSubscriptionsModel,
    private val dataStoreUtil: DataStoreUtil,
) : ChatDataSource, MessagesRepository {
    /**
     * Set to true only while sendMessageImpl runs its mutation, and reset in a finally block.
     * syncMessageInOrder reads it to choose whether a new message also goes through removeMessage
     * and storeMessage, and whether ChatStartedEvent is emitted.
     */
    private var isActive = false
    /**
     * Built from BotPagingSourceFactory with this repository when first read; messageStore,
     * getDatabase, database and messageDatabase all return this one value, so every path works on
     * the same store.
     */
    private val currentChat = lazy(BotPagingSourceFactory(this))
    internal var currentBot: ChatBotModel? = null
    /**
     * Backs currentChatId through delegation. While it is null, ensureChatId logs and returns
     * null, fetchPreviousPage reports no previous page, addChatBreak returns false, and
     * sendMessageImpl sends without a chat id and subscribes once.
     */
    private var lastMessageId: Long? = null
    private var messageFilter: ((Any?) -> Boolean)? = null
    /**
     * Ids of bot messages whose first response was sent to the funnel. onBotResponseComplete
     * removes an id to send the completion event, so each id yields at most one event of each
     * kind. add returns false for an id already present, which blocks a duplicate first-response
     * event.
     */
    private val pendingIds = LinkedHashSet<Long>()
    /**
     * Held around each storeMessage call in syncMessageInOrder, so two stores never overlap.
     */
    private val sendMutex = Mutex()
    /**
     * onFirstBotResponse returns early for an id already held here and adds each id it logs. Reads
     * of the set happen inside synchronized on the set itself.
     */
    private val recentCache = BoundedRecentSet(10)
    internal val dispatchers = MessageSubscriptionRepository(autoSubscriptionsModel)
    internal val clock = BoundedRecentSet(100)
    /**
     * Held only while syncMessageInOrder clears pending messages for a frame's sender, before it
     * looks the frame up.
     */
    private val fetchMutex = Mutex()
    /**
     * No replay and three extra buffer slots with DROP_OLDEST, so tryEmit never suspends and never
     * fails. A collector that falls more than three events behind loses the oldest ones.
     * ChatStartedEvent travels here, exposed as messagesFlow and messageEventsFlow.
     */
    internal val messageEvents =
        MutableSharedFlow<Any>(
            replay = 0,
            extraBufferCapacity = 3,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    private val messagesFlow = messageEvents.asSharedFlow()

    /**
     * Uses the same buffering as messageEvents. syncMessageInOrder emits every message it handled
     * here, and deletionEventsFlow exposes it read-only.
     */
    private val chatFlow =
        MutableSharedFlow<Any>(
            replay = 0,
            extraBufferCapacity = 3,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    private val deletionEventsFlow = chatFlow.asSharedFlow()

    /**
     * Maps a message to the elapsedRealtime of its last applied partial update; syncMessageInOrder
     * throttles with it. WeakHashMap keys are weakly held, so an entry does not keep a dropped
     * message alive.
     */
    private val weakCache = WeakHashMap<Any, Long>()
    /**
     * LoggerProvider builds the heartbeat logger on the first read of value. syncMessageInOrder
     * and processMutationResult both use that single instance.
     */
    private val lazyHelper =
        lazy(LoggerProvider(this))
    /**
     * refreshMessageView casts this lazy value to a CoroutineContext and runs markdown rendering
     * and parsing in it.
     */
    internal val botLogger = lazy(MessageSupplier.dispatcherSupplier)


    // The members below call the constructor's dependencies by these names.
    internal val apolloClient get() = graphql
    internal val graphqlApi get() = uploadHelper
    internal val chat get() = chatModelRepository
    internal val chatModel get() = chatModelRepository
    internal val cache get() = networkStatusRepository
    internal val response get() = networkStatusRepository
    internal val featureGates get() = gatingRepository
    internal val performanceTracker get() = botResponseTimerRepository
    internal val networkManager get() = botResponseTimerRepository
    internal val logger get() = messageSendFunnelLogger
    internal val eventLogger get() = logSender
    internal val dataModelManager get() = logSender
    internal val connectionMonitor get() = networkSettingsModel
    internal val apiClient get() = autoSubscriptionsModel
    internal val messageSubscriptionRepository get() = dispatchers

    /**
     * Read-only view of messageEvents for outside collectors; it has the same no-replay,
     * drop-oldest behaviour.
     */
    val messageEventsFlow: SharedFlow<Any> = messageEvents.asSharedFlow()

    /**
     * Same object as dispatchers. processSubscriptionData drains the frames it holds for the
     * current chat.
     */
    private val subscriptionBuffer get() = dispatchers

    private val secondaryRecentCache = BoundedRecentSet(10)

    private val webSocketConnectionMutex = Mutex()

    /**
     * Reading or writing currentChatId reads or writes lastMessageId, so the chat id and the guard
     * checks in this class always agree.
     */
    override var currentChatId: Long? by this::lastMessageId

    /**
     * Setting bot sets currentBot, which ensureBot, getMessageTimeoutSeconds and
     * getMessagePointPrice read.
     */
    override var bot: ChatBotModel? by this::currentBot

    var getBotObject: ChatModel? = null

    // Called once with the chat created by the first sent message
    var onChatCreated: ((Chat) -> Unit)? = null

    val processedMessages = WeakHashMap<Any, Any>()

    /**
     * Reading this forces currentChat's lazy initialisation on first use.
     */
    val messageStore: ChatFlowHolder
        get() = currentChat.value

    /**
     * Removal runs on the message store's own dispatcher.
     */
    private val syncContext get() = messageStore.dispatcher

    /**
     * SupervisorJob keeps one failing child from cancelling the other children of this scope.
     */
    private val backgroundScope by lazy { CoroutineScope(Dispatchers.Default + SupervisorJob()) }

    /**
     * Tracks bot messages until they complete; created on first use.
     */
    val heartbeatLoggerLazy: Lazy<MessageHeartbeatLogger>
        get() = lazyHelper

    /**
     * Removes every stored message accepted by the SenderMatchFilter built from messageId.
     * syncMessageInOrder calls it with the frame's sender before matching, and with the bot handle
     * after emitting.
     */
    internal suspend fun cancelPendingMessages(messageId: String) {
        val predicate = SenderMatchFilter(messageId)
        val database = getDatabase()
        // The snapshot is taken on the store's dispatcher, so the filtering below runs on a copy
        // and not on the live list.
        val allMessages = withContext(database.dispatcher, SnapshotListCoroutine(database))
        // Matching messages are marked complete before they are removed.
        allMessages.filter { message -> predicate.invoke(message) }.forEach { message ->
            message.setState(GenerationStatus.complete)
        }
        // Removal goes through collectFiltered with the same predicate, so the set marked complete
        // and the set removed are decided by the same test.
        removeMessagesMatching(predicate)
    }

    /**
     * Maps one page of edges into messages using the bot's timeout and point price. When the gate
     * is on, markdown is preparsed before the page is written to the store through
     * fetchMessagesPage.
     */
    internal suspend fun prepareMessages(
        chatData: ChatData3,
        bot: ChatBotModel,
    ): PageLoadResult {
        val messages =
            chatData.chat.messagesConnection.edges.map {
                mapMessageFragment(
                    it.node.baseMessageFragment,
                    bot.messageTotalTimeoutSeconds,
                    bot.messagePointLimit.pointsPerMessage,
                )
            }
        // Passed on as fetchMessagesPage's hasPreviousPage, so true gives
        // SUCCESS_WITH_PREVIOUS_PAGE.
        val isEnd = chatData.chat.messagesConnection.pageInfo.hasPreviousPage
        if (gatingRepository.gatingState.value.enablePreparseMessageMarkdown) {
            // coroutineScope returns only after every job launched by ItemSyncLaunchCoroutine
            // ends, so the page is stored only after parsing finishes.
            kotlinx.coroutines.coroutineScope(ItemSyncLaunchCoroutine(this, messages))
        }
        return fetchMessagesPage(messages, isEnd)
    }

    /**
     * Handles a messageDeleted subscription event. The cast yields null when the payload has no
     * data; then there is no id, a temporary failure is logged, and nothing is removed.
     */
    internal suspend fun onMessageDeleted(event: AutoSubscriptionData) {
        val response = event.response.data as DeleteMessageData?
        val messageId =
            response?.messageDeleted?.messageId
                ?: run {
                    AppLogger.logError(
                        name = "MessagesRepositoryImpl-messageDeleted",
                        errorMessage = "No message fragment received",
                        errorKind = ErrorKind.TEMP_FAILURE,
                    )
                    return
                }
        val database = getDatabase()
        // MessageIdAppender runs on the store's dispatcher before the matching messages are
        // dropped with MessageIdFilter.
        withContext(database.dispatcher) { MessageIdAppender(database, messageId)() }
        removeMessagesMatching(MessageIdFilter(messageId))
    }


    /**
     * The frames of the chat's messages are synced one at a time: each launches on its own, and a
     * frame that suspended half way let a later one in (a stale incomplete frame then read the
     * state before the final one had applied it, and set the complete reply back to incomplete).
     */
    internal val syncMutex = Mutex()

    /**
     * Entry point for one message frame. It waits on syncMutex, so two frames never interleave
     * even when each is launched separately. handleMessageAddedSubscriptionData calls it on the
     * store's dispatcher.
     */
    internal suspend fun syncMessage(
        messageFragment: MessageFragment,
        bot: ChatBotModel,
        sender: String,
        truncationState: AttachmentTruncationState?
    ) = syncMutex.withLock { syncMessageInOrder(messageFragment, bot, sender, truncationState) }

    /**
     * Steps run in order: clear pending messages for the sender, find the frame's message by
     * server id or adopt the latest optimistic message, update or create, update heartbeat
     * tracking, emit on chatFlow, then clear pending messages keyed by the bot handle.
     */
    private suspend fun syncMessageInOrder(
        messageFragment: MessageFragment,
        bot: ChatBotModel,
        sender: String,
        truncationState: AttachmentTruncationState?
    ) {
        fetchMutex.withLock { cancelPendingMessages(sender) }

        // A message already stored under the frame's server id takes priority over any optimistic
        // match.
        var existingMessage = getDatabase().findBy(MessageIdPredicate(messageFragment.messageId))

        if (existingMessage == null) {

            val recentMessage = fetchRecentMessages()

            // Matches when the latest message has the frame's sender key, or when it is a bot
            // message and the frame comes from neither human nor chat_break. Example: an
            // optimistic bot placeholder followed by a frame from any bot sender key matches
            // through the second test.
            val isOptimisticMatch =
                recentMessage?.sender == senderKey(messageFragment) ||
                        (recentMessage?.isBotMessage() == true &&
                                senderKey(messageFragment) !in listOf("human", "chat_break"))

            // Only an optimistic latest message is adopted. A server-confirmed one with the same
            // sender is left alone, and the frame then creates a new message.
            if (isOptimisticMatch && recentMessage?.isOptimistic() == true) {
                existingMessage = recentMessage as ChatMessage
            }
        }

        if (existingMessage != null) {

            if (existingMessage.isOptimistic()) {

                // Drops any stored entry under the frame's id and sender key first, then merges
                // the frame into the optimistic message, which takes the server id from the frame.
                removeMessage(messageFragment.messageId, senderKey(messageFragment))
                loadAndMergeMessages(existingMessage, messageFragment)

            } else {

                when (messageFragment.baseMessageFragment.state) {

                    // A completed or stopped message ignores updates that are still incomplete (as
                    // handleMessageUpdate does): a frame handled after the final one is stale.
                    GenerationStatus.incomplete -> if (!existingMessage.isFinished()) {

                        // Example: last applied at 1000 ms and a frame at 1050 ms gives 50 < 75,
                        // so the frame is skipped; a frame at 1080 ms is applied and the stamp
                        // becomes 1080. A message with no entry is always applied.
                        val currentTime = SystemClock.elapsedRealtime()
                        // Partial updates of the same message are applied at most once per 75 ms
                        val shouldUpdate =
                            weakCache[existingMessage]?.let { currentTime - it >= 75L } ?: true

                        if (shouldUpdate) {
                            weakCache.put(existingMessage, currentTime)
                            applyMessageUpdate(existingMessage, messageFragment)
                        }
                        // The truncation state is written for every incomplete frame, including
                        // throttled ones, so it tracks the newest frame even when the text does
                        // not.
                        existingMessage.attachmentTruncationState.value = truncationState
                    }

                    else -> {
                        // A final frame ignores the throttle, so the last text always lands.
                        applyMessageUpdate(existingMessage, messageFragment)
                        existingMessage.attachmentTruncationState.value = null
                        // A finished message needs no throttle entry, and its truncation state
                        // is cleared.
                        weakCache.remove(existingMessage)
                    }
                }
            }

            // Both branches above end in a store under sendMutex, so the store sees the merged or
            // updated message.
            sendMutex.withLock { storeMessage(existingMessage) }

        } else {

            // isActive is false when no send mutation is running. That is the case in which this
            // frame starts a message the client did not create, so it is logged and
            // ChatStartedEvent follows.
            val wasInactive = !isActive
            if (wasInactive) {
                AppLogger.log("MessagesRepositoryImpl") { "Creating message" }
            }

            // Builds the message with the bot's total timeout and point price, starts its timeout
            // timer through createMessage paths, and collectMessage appends it to the store.
            existingMessage = fetchMessage(
                messageFragment,
                bot.messageTotalTimeoutSeconds,
                bot.messagePointLimit.pointsPerMessage
            )
            collectMessage(existingMessage)

            if (wasInactive) {
                messageEvents.tryEmit(ChatStartedEvent)
            }

            // While a send is in progress, the new message is also put through removeMessage and
            // then stored again under sendMutex.
            if (isActive) {
                removeMessage(messageFragment.messageId, senderKey(messageFragment))
                sendMutex.withLock { storeMessage(existingMessage) }
            }

            // Stamps the new message, so a partial frame arriving within 75 ms of creation is
            // throttled.
            weakCache.put(existingMessage, SystemClock.elapsedRealtime())
        }

        // Both branches above assign a message, so the non-null assertion holds here.
        val finalMessage = existingMessage!!
        val heartbeatLogger = lazyHelper.value
        // The lock on the logger keeps track and endTracking from interleaving when frames of
        // different messages are handled on several threads.
        synchronized(heartbeatLogger) {
            // Only server-confirmed bot messages are tracked: a complete one ends tracking under
            // the "updateChat" tag, and any other state starts or continues tracking.
            if (finalMessage.isBotMessage() && !finalMessage.isOptimistic()) {
                if (finalMessage.isComplete()) {
                    heartbeatLogger.endTracking(finalMessage, "updateChat")
                } else {
                    heartbeatLogger.track(finalMessage)
                }
            }
        }

        chatFlow.tryEmit(finalMessage)

        val senderKey = bot.handle
        // This second cleanup uses the bot handle as sender key and runs under the store's own
        // mutex, not fetchMutex.
        getDatabase().mutex.withLock { cancelPendingMessages(senderKey) }
    }

    /**
     * Drains frames buffered for the current chat and feeds each one, in order, to
     * handleMessageAddedSubscriptionData. It does nothing when the buffer is disabled or no chat
     * or bot is set. The take runs on the buffer's dispatcher.
     */
    private suspend fun processSubscriptionData() {
        val buffer = subscriptionBuffer
        if (!buffer.isEnabled) return
        val chatId = ensureChatId() ?: return
        val bot = ensureBot() ?: return
        val subscriptions = withContext(buffer.dispatcher) { buffer.takePending(chatId) }
        for (subscription in subscriptions) {
            handleMessageAddedSubscriptionData(subscription, bot)
        }
    }

    /**
     * Sends the first-bot-response funnel event once per message id and stamps the response time
     * and bot message id on the timing of the latest human message. Ids in recentCache return
     * early before either step.
     */
    private suspend fun onFirstBotResponse(messageId: Long, sender: String) {
        val bot = ensureBot() ?: return
        val lastHumanMessage = getDatabase().findMessage { it.isHuman }
        synchronized(recentCache) {
            if (messageId in recentCache.items) return
        }
        // Human and chat-break senders are not bot responses, so neither the funnel event nor the
        // timing stamps apply to them.
        if (sender != "human" && sender != "chat_break") {
            if (pendingIds.add(messageId)) {
                val botName = bot.nickname
                val funnelEvent = FunnelEvent("poe.message.funnel_state." + "client_receive_first_bot_response")
                val params = logger.baseParams(messageId.toString(), sender) + (FunnelParam.BOT_NAME to botName)
                logger.eventSender.send(funnelEvent, params)
                recentCache.add(messageId)
            }
            // Runs on every call that passes the sender check, not only the first, so a later call
            // overwrites subscriptionResponseTime.
            lastHumanMessage?.let { lm ->
                val humanMessageId = lm.messageId
                val timings = performanceTracker.timings
                timings[humanMessageId]?.subscriptionResponseTime = System.currentTimeMillis()
                timings[humanMessageId]?.botMessageId = messageId
            }
        }
    }

    /**
     * Logs response speed for the exchange started by the latest human message, then sends the
     * funnel completion event for this bot message if its first response was logged.
     */
    private suspend fun onBotResponseComplete(message: MessageModel) {
        val bot = ensureBot() ?: return
        val lastHumanMessage = getDatabase().findMessage { it.isHuman }
        lastHumanMessage?.let { lhm ->
            val tracker = performanceTracker
            val messageId = lhm.messageId
            val botMessageId = message.messageId
            val responseLength = message.getPreview().length
            // The word count is the number of pieces after splitting the preview on a separator
            // constant, so an empty preview still counts as one.
            val wordCount = message.getPreview().split(CxdBwSStVHpcY.YxxMrUN).size
            val author = message.sender
            val timing = tracker.timings[messageId]
            // Only logged once the first response of this exchange was seen.
            if (timing?.subscriptionResponseTime != null) {
                val firstResponseDuration = timing.subscriptionResponseTime?.let { it - timing.requestStartTime }
                val params = mapOf(
                    "bot_name" to author,
                    "time_to_first_typing_indicator" to null,
                    "time_to_first_subscription_response" to firstResponseDuration,
                    "time_to_full_bot_response" to System.currentTimeMillis() - timing.requestStartTime,
                    "full_response_length" to responseLength,
                    "full_response_word_count" to wordCount,
                    "human_message_id" to messageId,
                    "bot_message_id" to botMessageId,
                    "chat_id" to timing.chatId,
                    "http_host" to "www.chat-service.example",
                    "bot_response_status" to "success",
                )
                tracker.getLogSender().log(LogCategory.RESPONSE_SPEED, params)
                // Removing the timing makes this log fire once per human message.
                tracker.timings.remove(messageId)
            }
        }

        // Only an id whose first response was logged produces the completion event. If other ids
        // are still pending after the removal, all of them are dropped without their own
        // completion events.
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

    /**
     * Loads the page before initialMessage, with messageCount items, network first. A null
     * initialMessage gives a null cursor, and with it the newest page. NewPageLoader maps and
     * stores the result on Dispatchers.Default.
     */
    internal suspend fun fetchPreviousPage(initialMessage: MessageModel?, messageCount: Int): PageLoadResult {
        // With no chat yet there is nothing to page, which counts as success with no earlier page.
        if (lastMessageId == null) return PageLoadResult.SUCCESS_WITHOUT_PREVIOUS_PAGE
        val bot = ensureBot() ?: return PageLoadResult.FAILURE
        val chatId = ensureChatId() ?: return PageLoadResult.FAILURE
        val cursor = initialMessage?.messageId

        AppLogger.d("MessagesRepositoryImpl") { "Loading page before message ${initialMessage?.messageId}" }

        val response = apolloClient.query2(
            ChatPaginationQuery(chatId, cursor?.toString(), Optional.Present(messageCount)),
            FetchPolicy.NetworkFirst,
            "MessagesRepositoryImpl",
            false,
            false,
        )
        return withContext(Dispatchers.Default, NewPageLoader(response, this, bot))
    }


    override suspend fun fetchRecentMessages(): MessageModel? {
        // The last message of the store; null when the store is empty.
        return messageStore.lastMessage(null)
    }

    /**
     * Returns the local message with this id or, failing that, one built from a network fetch. The
     * fetched message is not added to the store.
     */
    override suspend fun fetchMessageById(messageId: Long): MessageModel? {
        // Check local state first
        val messages = withContext(messageStore.dispatcher) { messageStore.messages.toList() }
        // If several entries share this id, the latest one wins.
        val cached: ChatMessage? = messages.lastOrNull { it.messageId == messageId }
        if (cached != null) return cached
        // Fall back to network for messages not yet in local state
        val response = apolloClient.query2(
            MessageQuery(messageId), FetchPolicy.NetworkOnly, "MessagesRepositoryImpl", false, false
        ).getOrNull()
        val pointPrice = getMessagePointPrice()
        val fragment = response?.message?.messageFragment ?: return null
        val timeoutSeconds = getMessageTimeoutSeconds()
        val attachments = Attachment.fromFragment(fragment.baseMessageFragment.messageAttachmentsFragment)
        // The timeout is the bot's timeout plus one second per full 200 000 bytes of attachments.
        // Example: 30 s and 450 000 bytes give 32 s.
        return mapMessageFragment(
            fragment, estimateMessageCount(attachments) + timeoutSeconds, pointPrice
        )
    }

    /**
     * Falls back to 15 seconds and reports an error when no bot is set, so callers always get a
     * number.
     */
    fun getMessageTimeoutSeconds(): Int {
        return currentBot?.messageTotalTimeoutSeconds ?: run {
            AppLogger.reportError(
                "MessagesRepositoryImpl-getMessageTimeoutSeconds",
                "No bot set when getting timeout"
            )
            15
        }
    }

    fun getMessagePointPrice(): Int? {
        return currentBot?.messagePointLimit?.pointsPerMessage
    }

    /**
     * Shares the given messages of the current chat. Returns the share code and status message, or
     * null when no chat is set or the mutation fails.
     */
    suspend fun uploadMessageList(messageIds: List<Long>): Pair<String, String>? {
        val chatId = ensureChatId() ?: return null
        val result = apolloClient.mutate(ShareMessagesMutation(chatId, messageIds), "MessagesRepositoryImpl", false)
        val data = result.getOrNull() ?: return null
        val messagesShare = data.messagesShare
        return messagesShare.shareCode to messagesShare.statusMessage
    }

    /**
     * Unwraps a messageAdded subscription event. A missing fragment logs a temporary failure and a
     * creation failure and stops.
     */
    suspend fun handleMessageAddedSubscriptionData(data: SubscriptionEvent, bot: ChatBotModel) {
        val chatId = data.subscriptionId
        val messageAdded = (data.response.data as poe.graphql.MessageAddedData?)?.messageAdded
        val message = messageAdded?.messageFragment
        val attachmentTruncationState = messageAdded?.attachmentTruncationState
        if (message == null) {
            AppLogger.logError(
                "MessagesRepositoryImpl-handleMessageAddedSubscriptionData",
                "No message fragment received",
                LogSeverity.TEMP_FAILURE
            )
            logger.logCreationFailure(null, NoSubscriptionFragmentReason)
            return
        }
        withContext(messageStore.dispatcher) {
            // The subscription id is handed to syncMessage as its sender argument, which
            // syncMessageInOrder passes to cancelPendingMessages.
            syncMessage(message, bot, chatId, attachmentTruncationState)
        }
    }

    /**
     * Runs on the store's dispatcher, as the syncContext getter chooses.
     */
    suspend fun removeMessage(removedMessageId: Long, authorNickname: String) {
        withContext(syncContext) {
            messageStore.removeMessage(removedMessageId, authorNickname)
        }
    }

    /**
     * Sends the bot-selected funnel state for the current bot as the human sender. The send,
     * regenerate and retry paths emit deselected then selected around their mutations.
     */
    fun logBotSelected() {
        val bot = ensureBot() ?: return
        logger.logFunnelState(BotSelected, null, "human", bot.displayName)
    }

    fun logBotDeselected() {
        val bot = ensureBot() ?: return
        logger.logFunnelState(BotDeselected, null, "human", bot.displayName)
    }

    /**
     * Handles the result of the send-message mutation. On failure, logs it, sets a failed
     * creation status showing [errorMessage] and returns `false`. On success, resolves the
     * newly created chat, merges the created message and adds the bot's reply.
     */
    suspend fun processMutationResult(
        bot: ChatBotModel,
        newMessage: ChatMessage,
        source: MessageSource,
        mutationResult: MutationResult,
        errorMessage: String,
        chatInfo: ChatFragment?,
        newMessageFragment: MessageFragment?,
        botMessageFragment: MessageFragment?
    ): Boolean {
        // The send-mutation funnel event is sent before the result is checked, so it is logged for
        // failed results too.
        val mutationSuccessEvent = FunnelEvent("poe.message.funnel_state.client_receive_send_mutation_success")
        logger.eventSender.send(
            mutationSuccessEvent,
            logger.baseParams("", "human") + (BotNameParam to bot.displayName)
        )

        newMessage.mutationResult.value = mutationResult
        // On failure the message shows errorMessage in a FailedCreationStatus. The send mutations
        // pass their status message here through updateMessage.
        if (!mutationResult.isSuccess()) {
            logger.logCreationFailure(null, MutationFailedReason(mutationResult))
            newMessage.content.value = FailedCreationStatus(errorMessage)
            return false
        }

        newMessage.content.value = SuccessfulCreationStatus.INSTANCE
        // onChatCreated fires once: it is cleared after the first call that brings chat info.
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
                kind = LogSeverity.TEMP_FAILURE
            )
            logger.logCreationFailure(newMessage, NullMessageFragmentReason, errorString)
            return false
        }

        val messageId = newMessageFragment.messageId
        val creationSuccessEvent = FunnelEvent("poe.message.funnel_state.client_receive_message_creation_success")
        logger.eventSender.send(
            creationSuccessEvent,
            logger.baseParams(messageId.toString(), "human") + (BotNameParam to bot.displayName)
        )
        // Moves the timing entry from the local id to the server id, drops the local key, and
        // marks the entry as not bot-only, so later lookups by server id find the request start
        // time.
        performanceTracker.store[newMessage.localId]?.let {
            performanceTracker.store[messageId] = it
        }
        performanceTracker.store -= newMessage.localId
        performanceTracker.store[newMessage.localId]
        performanceTracker.store[messageId]?.isBotOnly = false

        // Merges the created message with its server fragment and clears the human typing
        // indicator on the store's dispatcher.
        loadAndMergeMessages(newMessage, newMessageFragment)
        withContext(messageStore.dispatcher) {
            messageStore.clearTypingIndicator("human")
        }

        val lastMessage = fetchRecentMessages()
        // A reply is added only when the latest message is from the human. Otherwise a trailing
        // placeholder is removed and the call still counts as success.
        if (lastMessage == null || !lastMessage.isFromHuman()) {
            if (lastMessage != null) {
                val last = lastMessage as ChatMessage
                if (last.isPlaceholder()) {
                    removeMessage(last.localId, last.authorNickname)
                }
            }
            return true
        }

        // Without a bot fragment an optimistic placeholder reply is created. With one, the reply
        // is built from it, timed and stored, and heartbeat tracking starts under the
        // "sendMessage" tag.
        if (botMessageFragment == null) {
            createMessage(bot, null)
        } else {
            val botMessage = sendMessage(bot, botMessageFragment)
            heartbeatLoggerLazy.value.track(botMessage, "sendMessage")
        }
        if (performanceTracker.store[newMessage.localId] != null) {
            System.currentTimeMillis()
        }
        return true
    }

    /**
     * Logs a failed mutation and, when a message is given, sets its status. External Apollo errors
     * get ExternalResponseStatus with a success event type. Other Apollo errors get
     * UnknownErrorStatus and are reported as temporary or as errors. Non-Apollo errors are only
     * reported.
     */
    private fun logMutationError(mutation: String, throwable: Throwable, message: ChatMessage?) {
        val tag = "MessagesRepositoryImpl-logMutationError-$mutation"
        var eventType: LogEventType = DefaultLogEvent
        if (throwable is ApolloException) {
            val apolloError = throwable as ApolloException
            val messageString: String
            if (apolloError is ApolloCompositeException) {
                var result = ""
                // Joins the composite's first and second causes with a comma. Example: causes "a"
                // and "b" give "Exception: a, Exception: b".
                for (error in listOfNotNull(apolloError.first, apolloError.second)) {
                    result += if (result.length == 0) "" else ", "
                    result += "Exception: ${error.message}"
                }
                messageString = result
            } else {
                messageString = apolloError.message ?: ""
            }
            val fullMessage = StringConstants.errorPrefix + messageString
            if (CacheUtils.isExternalError(apolloError)) {
                AppLogger.logError(tag, fullMessage)
                if (message != null) {
                    message.content.value = ExternalResponseStatus.INSTANCE
                }
                eventType = SuccessLogEvent
            } else {
                val kind = if (CacheUtils.isTemporaryError(apolloError)) ErrorKind.TEMP_FAILURE else ErrorKind.ERROR
                AppLogger.report(tag, fullMessage, throwable, kind)
                if (message != null) {
                    message.content.value = UnknownErrorStatus.INSTANCE
                }
            }
            logger.logEvent(message, eventType, messageString)
        } else {
            val exceptionMessage = ComposeUtils.concat3(throwable.javaClass.name, "; ", throwable.message.toString())
            val logMessage = "Exception caught while sending message: $exceptionMessage"
            // Non-Apollo errors whose text contains "Server error" in any case count as temporary;
            // the message state is not changed on this path.
            val kind = if (exceptionMessage.contains("Server error", ignoreCase = true)) ErrorKind.TEMP_FAILURE else ErrorKind.ERROR
            AppLogger.report(tag, logMessage, throwable, kind)
            logger.logEvent(null, eventType, exceptionMessage)
        }
    }

    /**
     * Adds the page to the store on its dispatcher and turns the flag into the matching page
     * result.
     */
    suspend fun fetchMessagesPage(messages: List<MessageModel>, hasPreviousPage: Boolean): PageResult {
        withContext(getDatabase().dispatcher) {
            getDatabase().addMessages(messages)
        }
        AppLogger.logLazy("MessagesRepositoryImpl", null) { "ElementCountMessage: ${messages.size}" }
        return if (hasPreviousPage) PageResult.SUCCESS_WITH_PREVIOUS_PAGE else PageResult.SUCCESS_WITHOUT_PREVIOUS_PAGE
    }

    /**
     * Builds or reuses a cached markdown renderer for this message's theme, density, width and
     * side, and renders the display text into either renderedText or parsedBlocks.
     */
    suspend fun refreshMessageView(message: ChatMessage) {
        val isHuman = message.isHuman()
        val configuration = context.resources.configuration
        val theme = dataStoreUtil.combinedState().value
        val colorScheme: ColorScheme = when (theme) {
            AppTheme.LIGHT -> ThemeSchemes.LIGHT_SCHEME.value as LightColorScheme
            AppTheme.DARK -> ThemeSchemes.darkScheme()
            AppTheme.SYSTEM -> {
                // SYSTEM follows the device's night setting.
                val isDark = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                if (isDark) ThemeSchemes.darkScheme() else ThemeSchemes.LIGHT_SCHEME.value as LightColorScheme
            }
        }
        val density = context.resources.displayMetrics.density
        // Link colour follows the bubble: onPrimary for human messages, onSurface for the others.
        val linkColor = Color((if (isHuman) colorScheme.onPrimary else colorScheme.onSurface).toULong()).toArgb()
        val textStyle = TypographyStyles.DISPLAY_SMALL_REGULAR
        val fontSize = textStyle.fontSize
        val availableWidth = availableTextWidth(configuration, density)
        val gating = this.featureGates.gatingState.value
        val singleTextMode = !gating.enableDynamicMessages
        // The wrapper cache is keyed by these arguments, so messages with the same theme, size and
        // side share one renderer.
        val factory = MarkwonWrapperCache.getOrCreateWrapper(
            density,
            linkColor,
            fontSize,
            context,
            colorScheme,
            availableWidth,
            DensityConverter(density),
            MessageRendererCallback(this),
            isHuman,
            true,
            singleTextMode
        )
        message.markwonWrapper = factory
        val text = message.getDisplayText()
        // With list parsing off, the whole text renders to one Spanned in renderedText. Otherwise
        // it is parsed with the message state into parsedBlocks.
        if (!featureGates.gatingState.value.enableDynamicMessages) {
            val result: Spanned = withContext(botLogger.value as CoroutineContext) {
                factory.render(text)
            }
            message.renderedText.value = result
        } else {
            val state = message.getState()
            val parsed = withContext(botLogger.value as CoroutineContext) {
                factory.parse(text, state)
            }
            message.parsedBlocks.value = parsed
        }
    }

    /**
     * Refreshes the chat's last message on the subscription dispatcher, marks the message as
     * errored, and sets a status before logMutationError runs.
     */
    suspend fun handleMutationFailure(operation: String, message: ChatMessage, exception: Throwable) {
        withContext(dispatchers.dispatcher) {
            fetchLastMessage()
        }
        message.setState(GenerationStatus.error)
        val status: BotResponseStatus = if (exception is SocketTimeoutException) SentMessageTimeOut.INSTANCE else ExternalResponseStatus.INSTANCE
        // For an ApolloException, logMutationError below overwrites this status with
        // ExternalResponseStatus or UnknownErrorStatus, so SentMessageTimeOut survives only for
        // non-Apollo exceptions.
        message.content.value = status
        logMutationError(operation, exception, message)
    }

    /**
     * Regenerates a bot reply. Returns null when no bot is set, the message is not a ChatMessage,
     * the network is down or the mutation fails; otherwise returns what processMessage builds on
     * Dispatchers.Default.
     */
    suspend fun regenerateMessage(message: MessageModel): Pair<*, *>? {
        val bot = ensureBot() ?: return null
        if (message !is ChatMessage) return null
        // Network availability comes from the network status repository.
        if (!response.isNetworkAvailable()) {
            setNoNetworkError(message)
            return null
        }
        logBotDeselected()
        logBotSelected()
        val botModel = message.getBot()
        // The regenerate mutation takes the point price shown by the message's own bot, not the
        // current bot.
        val mutation = MessageRegenerateMutation(message.messageId, botModel?.displayMessagePointPrice)
        val result = (apolloClient as ApolloDataSource).mutate(mutation, "MessagesRepositoryImpl", false)
        val error = result.exceptionOrNull()
        if (error != null) {
            logMutationError("messageRegenerate", error, null)
            return null
        } else {
            val response = result.getOrThrow()
            return withContext(Dispatchers.Default) {
                processMessage(message, bot, response)
            }
        }
    }

    /**
     * Runs the given predicate over the stored messages on the store's dispatcher. The unchecked
     * cast assumes a ChatMessage predicate.
     */
    suspend fun dispatchEvent(c: Function1<*, *>) {
        withContext(getDatabase().dispatcher) {
            // The event is a filter of the messages to drop.
            getDatabase().collectFiltered(c as (ChatMessage) -> Boolean)
        }
    }

    /**
     * Removes optimistic copies, applies the server fragment, and for human messages rebuilds the
     * attachment list, then appends the message to the store with the state read on its
     * dispatcher.
     */
    suspend fun loadAndMergeMessages(conversationId: ChatMessage, message: MessageFragment) {
        getDatabase().collectFiltered(OptimisticMessageMatcher(conversationId))
        // Read before applyMessageUpdate, which replaces the list, so the earlier attachments are
        // still available.
        val inConversationAttachmentInfos = conversationId.getAttachments()
        applyMessageUpdate(conversationId, message)
        if (conversationId.isHuman()) {
            val attachmentInfos = conversationId.getAttachments()
            val merged = ArrayList<Attachment>()
            // Carry the extra data of the matching current attachment over to each earlier one
            for (info in inConversationAttachmentInfos) {
                // Example: earlier [a with a local url, b] and updated [a with a server url] give
                // [a with the server url, b]. Earlier attachments missing from the update are
                // kept, and new ones found only in the update are not added.
                var updatedInfo = info.copy()
                for (attachmentInfo in attachmentInfos) {
                    if (info.id == attachmentInfo.id) {
                        updatedInfo = info.copy(url = attachmentInfo.url)
                    }
                }
                merged.add(updatedInfo)
            }
            conversationId.attachments.value = merged
        }
        val flow = getDatabase()
        val database = getDatabase()
        val activeState = withContext(database.dispatcher) {
            database.readState()
        }
        withContext(flow.dispatcher) {
            flow.messageAppender(activeState, conversationId)
        }
    }

    /**
     * Drops the stored copy matched by SameMessageFilter and sends its text, attachments and bot
     * again as a fresh human message with the given source.
     */
    override suspend fun sendChatMessage(message: MessageModel, userInfo: MessageSource) {
        getDatabase().collectFiltered(SameMessageFilter(message))
        message as ChatMessage
        val text = message.getText()
        val attachments = message.getAttachments()
        val bot = message.getBot()
        sendHumanMessage(text, attachments, userInfo, bot)
    }

    /**
     * Retry sending a message.
     */

    override suspend fun retryMessage(message: MessageModel): Pair<MessageRetryStatusType, String?>? {

        // Non-ChatMessage input returns null, and so does a network outage, after the error state
        // is set.
        val originalMessage = (message as? ChatMessage) ?: return null
        val isNetworkConnected = cache.isNetworkAvailable()
        if (!isNetworkConnected) {
            setNoNetworkError(originalMessage)
            return null
        }

        // Resets the message to generating with no status before the mutation, so the UI leaves
        // the error state while the retry runs.
        originalMessage.setState(GenerationStatus.incomplete)
        originalMessage.content.value = NoneStatus.INSTANCE
        logBotDeselected()
        logBotSelected()

        val messageId = originalMessage.messageId
        // Uses the current bot's point price, not the price stored on the message.
        val pointsSpent: Int? = currentBot?.messagePointLimit?.pointsPerMessage
        val response = apolloClient.mutate(
            MessageRetryMutation(messageId, pointsSpent),
            "MessagesRepositoryImpl",
            false,
        ).getOrElse {
            logMutationError("messageRetry", it, null)
            return null
        }

        val messageIdResult = response.messageRetry.status
        // Logs the send funnel from the retry status, with the creation event only when the status
        // is a success.
        logReceiveFunnel(messageId, MessageRetryStatus(messageIdResult))

        return Pair(
            messageIdResult,
            response.messageRetry.statusMessage,
        )
    }

    /**
     * Sends a chat break after headId and applies the answer through updateMessage. It returns
     * false when no bot or head id is set, or when the mutation fails.
     */
    private suspend fun sendAndProcessChatBreakMutation(
        userMessage: ChatMessage,
        headId: Long?,
        questionMessage: SenderBotInfoModel?,
    ): Boolean {
        val bot = ensureBot() ?: return false
        val previousMessageId = headId ?: return false
        val functionName = "sendAndProcessChatBreakMutation"
        val mutationResult = apolloClient.mutate(
            AddMessageBreakMutation(chatId = previousMessageId),
            "MessagesRepositoryImpl-sendChatBreak",
            false,
        )
        val response = try {
            // getOrElse is inline, so the return false inside it leaves this method. An exception
            // thrown inside, including one from handleMutationFailure, is caught below and logged.
            mutationResult.getOrElse {
                handleMutationFailure(functionName, userMessage, it)
                return false
            }
        } catch (e: Exception) {
            logMutationError(functionName, e, userMessage)
            return false
        }

        val chatBreakResult = response.messageBreakEdgeCreate.message
        val messageCursor = chatBreakResult?.let { edgeData ->
            edgeData.node.messageFragment
        }

        return withContext(getDatabase().dispatcher) {
            // A chat break has no status message or bot reply, so the status text is empty and the
            // bot fields are null.
            updateMessage(
                retryBot = bot,
                sendMessage = userMessage,
                originalMessage = questionMessage,
                createStatus = ChatBreakOperation,
                clientMessageId = "",
                botMessageCursor = null,
                userMessageCursor = messageCursor,
                botMessageId = null,
            )
        }
    }

    /**
     * Creates a command message
     */
    private suspend fun sendAndProcessCommandMessageMutation(
        userMessage: ChatMessage,
        headId: Long?,
        questionMessage: SenderBotInfoModel?
    ): Boolean {
        // Sends the message text as a command to the current bot in chat headId, then applies the
        // status, chat and user message from the answer.
        val bot = ensureBot() ?: return false

        val chatBot = bot.handle
        val clientMessageId = userMessage.getText()
        val mutation = CommandEdgeCreateMutation(
            bot = chatBot,
            chatId = headId,
            query = clientMessageId
        )

        val functionName = "sendAndProcessCommandMessageMutation"

        val mutationResult = apolloClient.mutate(mutation, "MessagesRepositoryImpl", false)
        val responseResult = try {
            mutationResult.getOrElse {
                handleMutationFailure(functionName, userMessage, it)
                return false
            }
        } catch (e: Exception) {
            logMutationError(functionName, e, userMessage)
            return false
        }

        val commandCreateStatus =
            CommandMessageCreateStatus(responseResult.commandMessageEdgeCreate.status)

        val messageKey = responseResult.commandMessageEdgeCreate.statusMessage

        val botMessageCursor = responseResult.commandMessageEdgeCreate.chat?.let { edgeData ->
            edgeData.chatFragment
        }
        val userMessageId = responseResult.commandMessageEdgeCreate.message?.let { messageData ->
            messageData.node.messageFragment
        }
        return withContext(getDatabase().dispatcher) {
            updateMessage(
                retryBot = bot,
                sendMessage = userMessage,
                originalMessage = questionMessage,
                createStatus = commandCreateStatus,
                clientMessageId = messageKey,
                botMessageCursor = botMessageCursor,
                userMessageCursor = userMessageId,
                botMessageId = null,
            )
        }
    }

    /**
     * Creates a human message
     */
    private suspend fun sendAndProcessHumanMessageMutation(
        userMessage: ChatMessage,
        source: MessageSource,
        questionMessage: SenderBotInfoModel?,
        headId: Long?,
    ): Boolean {
        // Sends a human message with its attachments to the current bot in chat headId. The
        // answer's status, chat, user message and bot reply are applied through updateMessage.
        val bot = ensureBot() ?: return false

        val chatBot = bot.handle
        val clientMessageId = userMessage.getText()

        val isAttachmentsEmpty = userMessage.getAttachments().isEmpty()

        // Attachments without an id are sent by file name; those with an id are referenced by id.
        // Empty lists become null. Example: a new file a.png and an attachment with id 7 give
        // attachments [a.png] and existing ids [7].
        val mutation = MessageEdgeCreateMutation(
            chatId = headId,
            attachments = userMessage.getAttachments()
                .filter { it.attachmentId == null }  // only attachments without a file id
                .map {
                    it.fileInfo.name
                }
                .ifEmpty { null },
            bot = chatBot,
            query = clientMessageId,
            source = source,
            messagePointPrice = userMessage.pointPrice,
            existingMessageAttachmentsIds = userMessage.getAttachments()
                .mapNotNull { it.attachmentId }
                .ifEmpty { null },
        )

        val functionName = "sendAndProcessHumanMessageMutation"

        // Any attachment, even one that already has an id, routes the mutation through the upload
        // path.
        val mutationResult = if (isAttachmentsEmpty) {
            apolloClient.mutate(mutation, "MessagesRepositoryImpl", false)
        } else {
            graphqlApi.mutateWithAttachments(
                query = mutation,
                attachments = userMessage.getAttachments(),
                analyticsSchemaName = "MessagesRepositoryImpl"
            )
        }
        val responseResult = try {
            mutationResult.getOrElse {
                handleMutationFailure(functionName, userMessage, it)
                return false
            }
        } catch (e: Exception) {
            logMutationError(functionName, e, userMessage)
            return false
        }

        val messageCreateStatus = MessageCreateStatus(responseResult.messageEdgeCreate.status)

        val messageKey = responseResult.messageEdgeCreate.statusMessage

        val botMessageCursor = responseResult.messageEdgeCreate.chat?.let { edgeData ->
            edgeData.chatFragment
        }
        val userMessageId = responseResult.messageEdgeCreate.message?.let { messageData ->
            messageData.node.messageFragment
        }
        // The botMessageId handed on is read from the botMessage edge of the response.
        val botMessageId = responseResult.messageEdgeCreate.botMessage?.let { messageData ->
            messageData.node.messageFragment
        }
        return withContext(getDatabase().dispatcher) {
            updateMessage(
                retryBot = bot,
                sendMessage = userMessage,
                originalMessage = questionMessage,
                createStatus = messageCreateStatus,
                clientMessageId = messageKey,
                botMessageCursor = botMessageCursor,
                userMessageCursor = userMessageId,
                botMessageId = botMessageId,
            )
        }
    }

    /**
     * Adds a chat break unless no chat is set, the chat already ends with a break, or the network
     * is down. The last message is cut off through syncMessageLength first.
     */
    override suspend fun addChatBreak(): Boolean {
        if (lastMessageId == null) {
            return false
        }
        val chatBreakIndex = getDatabase().read { it.getLastChatBreakIndex() }
        val recentMessage = fetchRecentMessages()
        val lastIndex = getDatabase().read { it.getLastIndex(recentMessage) }

        // Skip when the chat already ends with a chat break
        if (chatBreakIndex > -1 &&
            (chatBreakIndex == lastIndex ||
                chatBreakIndex == lastIndex - 1 && recentMessage != null && recentMessage.isPending())
        ) {
            return false
        }
        if (!response.isNetworkAvailable()) {
            return false
        }
        syncMessageLength()

        val chatBreak = buildMessage(
            "",
            emptyList(),
            "chat_break",
            GenerationStatus.incomplete,
            getMessageTimeoutSeconds(),
            getMessagePointPrice(),
            null
        )
        return sendMessage(chatBreak, null, null)
    }

    /**
     * The template must be a MessageModelImpl. Any failure of sendMessageImpl leaves the message
     * in the error state.
     */
    suspend fun sendMessage(
        template: MessageModel?,
        source: MessageSource?,
        bot: SenderBotInfoModel?
    ): Boolean {
        val message = template as MessageModelImpl
        var success = sendMessageImpl(message, source, bot)

        if (!success) {
            message.setState(GenerationStatus.error)
        }
        return success
    }

    /**
     * Returns false when a chat id is expected but missing, when the latest message exists and is
     * empty, when the network is down, or when settings are not initialised; otherwise it runs the
     * mutation for the message's sender.
     */
    suspend fun sendMessageImpl(
        message: MessageModelImpl,
        source: MessageSource?,
        bot: SenderBotInfoModel?
    ): Boolean {
        // The open chat's id; none for a chat's first message, whose send makes the chat.
        val placeholder = if (currentChatId != null) {
            ensureChatId() ?: return false
        } else {
            null
        }

        // isLastMessageEmpty is false only when a latest message exists and is empty, which blocks
        // the send.
        if (!isLastMessageEmpty()) {
            return false
        }

        // The message enters the store before the network check and is removed again when there is
        // no network.
        collectMessage(message)
        if (!response.isNetworkAvailable()) {
            removeMessage(message.messageId, message.sender)
            return false
        }

        logBotDeselected()
        val chatId = message.messageId
        // A timing entry with the request start time is created only when a chat exists.
        // onBotResponseComplete later reads it to compute durations.
        placeholder?.let { sourceId ->
            networkManager.cache[chatId] = BotResponseTiming(System.currentTimeMillis(), null, false, null, sourceId)
        }

        val logSource = "MessagesRepositoryImpl-sendMessageImpl"
        if (!connectionMonitor.initialize()) {
            AppLogger.logError(logSource, "Settings not initialized while sending a message")
            message.setState(GenerationStatus.error)
            message.content.value = ExternalResponseStatus.INSTANCE
            logger.logEvent(
                message,
                MessageErrorReason.SETTINGS_NOT_INITIALIZED
            )
            return false
        } else {
            logBotSelected()
            // Set before the mutation and cleared in finally, so the flag drops even on an
            // exception or cancellation.
            isActive = true

            if (lastMessageId == null) {
                // The first message of a new chat subscribes once, since no chat-specific
                // subscription exists yet.
                messageSubscriptionRepository.subscribeOnce()
            }

            try {
                return when (message.sender) {
                    "human" -> sendAndProcessHumanMessageMutation(
                        message,
                        source ?: MessageSource(SourceType.UNKNOWN__),
                        bot,
                        placeholder
                    )

                    "command" -> sendAndProcessCommandMessageMutation(
                        message,
                        placeholder,
                        bot
                    )

                    "chat_break" -> sendAndProcessChatBreakMutation(
                        message,
                        placeholder,
                        bot
                    )

                    else -> {
                        AppLogger.logWarning(
                            logSource,
                            "Sending message with invalid sender"
                        )
                        false
                    }
                }
            } finally {
                isActive = false
            }
        }
    }

    /**
     * Copies a server fragment onto a local message: id, text, sender, state, role, attachments,
     * citations flag, bot info, command info, state text and code. It always clears the optimistic
     * flag.
     */
    suspend fun applyMessageUpdate(message: MessageModelImpl, messageModel: BaseMessageFragment, botName: String?) {
        val originalServerId = message.messageId
        val updatedServerId = messageModel.messageId

        if (originalServerId != updatedServerId) {
            // Changing the id cancels the timer registered under the old id's string form before
            // the new id is set.
            synchronized(TimerRegistry) {
                TimerRegistry.cancelTimer(originalServerId.toString())
            }
            message.messageId = updatedServerId
        }
        if (message.getText() != messageModel.text) {
            message.textState.value = messageModel.text
            // The gate chooses between refreshing the view and just clearing the renderer, rendered
            // text and parsed blocks left from the old text.
            if (featureGates.gatingState.value.enablePreparseMessageMarkdown) {
                refreshMessageView(message)
            } else {
                message.markwonWrapper = null
                message.renderedText.value = null
                message.parsedBlocks.value = null
            }
        }
        if (message.sender != messageModel.authorNickname) {
            message.sender = messageModel.authorNickname
        }
        val messageState = messageModel.state
        val messageStateText = messageModel.messageStateText

        if (message.getState() != messageState) {
            AppLogger.logInfo(
                "MessagesRepositoryImpl",
                "Message ${message.messageId} state changed from ${message.getState().name} to ${messageState.name}, timestamp: ${SystemClock.elapsedRealtime()}"
            )
            message.setState(messageState)
            // When the header has no bot, the bot name falls back to the botName argument.
            message.content.value = TypedMessage(
                message.getState(),
                messageModel.messageBotHeaderFragment.bot?.name ?: botName,
                messageStateText
            )
        }
        if (message.role.value != messageModel.sourceType) {
            message.role.value = messageModel.sourceType
        }
        message.optimistic.value = false
        val attachments = Attachment.fromFragment(messageModel.messageAttachmentsFragment)
        if (message.getAttachments() != attachments) {
            message.attachments.value = attachments
        }
        message.hasCitations.value = messageModel.hasCitations
        val botInfo =
            SenderBotInfoModel.fromFragment(messageModel.messageBotHeaderFragment)
        message.botState.value = botInfo
        // Command info is parsed only once, on the first update that carries a command.
        if (message.reactionInfo == null && messageModel.command != null) {
            message.reactionInfo = CommandParser.parseCommand(messageModel)
        }
        if (message.messageStateText.value != messageStateText) {
            message.messageStateText.value = messageStateText
            message.content.value = TypedMessage(
                message.getState(),
                null,
                messageStateText
            )
        }
        message.messageCode.value = messageModel.messageCode
    }

    /** Complete or stopped: an update that is still incomplete is stale for it. */
    private fun MessageModel.isFinished() = getState() == GenerationStatus.complete || getState() == GenerationStatus.cancelled

    /**
     * Example: a complete message receiving an incomplete update keeps its state. A complete or
     * error update, or any update to an unfinished message, is applied together with its bot info.
     */
    private suspend fun handleMessageUpdate(
        message: MessageModelImpl,
        update: MessageFragment,
        botName: String?
    ) {
        // A completed or stopped message ignores updates that are still incomplete (a last message
        // fetched before the stop can be handled after it)
        if (!message.isFinished() || update.baseMessageFragment.state != GenerationStatus.incomplete) {
            applyMessageUpdate(message, update.baseMessageFragment, botName)
            message.applyBotInfo(update.lastMessageFragment)
        }
    }

    /**
     * The bot name may be null when no bot resolves; the update is still applied, and streaming
     * starts only afterwards.
     */
    private suspend fun handleMessageResponse(message: MessageModelImpl, update: MessageFragment) {
        // The update still runs when ensureBot returns null, and the timeout timer starts
        // afterwards if the state is incomplete.
        val name = ensureBot()?.displayName
        handleMessageUpdate(message, update, name)
        startMessageStream(message)
    }

    /**
     * Subscribes to messageAdded, messageCancelled and messageDeleted for the current chat in
     * scope. messageAdded also needs a bot. Buffered frames are drained between the second and
     * third subscriptions, and network-status changes are handled at the end.
     */
    override suspend fun observeMessageEvents(scope: CoroutineScope) {
        // Subscription ids take the form "messageAdded:<chat id>", so each chat gets its own
        // stream.
        ensureChatId()?.let { id ->
            ensureBot()?.let { bot ->
                apiClient.observeSubscription(
                    subscriptionId = "messageAdded:$id",
                    dataClass = MessageAddedSubscription::class,
                    block = BotLaunchHandler(scope, this, bot) as (Any) -> Job
                ).launchIn(scope)
            }
        }

        ensureChatId()?.let { id ->
            apiClient.observeSubscription(
                subscriptionId = "messageCancelled:$id",
                dataClass = MessageCancelledSubscription::class,
                block = ConnectionEventHandler(scope, this) as (Any) -> Job
            ).launchIn(scope)
        }

        withContext(dispatchers.dispatcher) { processSubscriptionData() }

        ensureChatId()?.let { id ->
            val key = "messageDeleted:$id"
            apiClient.observeSubscription(
                subscriptionId = key,
                dataClass = MessageDeletedSubscription::class,
                block = LaunchNetworkFetch(scope, this) as (Any) -> Job
            ).launchIn(scope)
        }

        val flow = (cache as NetworkStatusRepository).readOnlyStatus
        val mappedFlow = flow.distinctUntilChanged()

        // distinctUntilChanged drops repeated statuses, and mapLatest cancels a running handler
        // when a new status arrives.
        mappedFlow
            .mapLatest(CacheUpdateHandler(this))
            .launchIn(scope)
    }

    /**
     * Maps the fragment, preparses markdown when the gate is on, and applies the last-message bot
     * info. The message is not stored here.
     */
    suspend fun fetchMessage(message: MessageFragment, timeoutSeconds: Int, pointPrice: Int?): MessageModelImpl {
        val result = mapMessageFragment(message, timeoutSeconds, pointPrice)
        if (featureGates.gatingState.value.enablePreparseMessageMarkdown) {
            refreshMessageView(result)
        }
        result.applyBotInfo(message.lastMessageFragment)
        return result
    }

    /**
     * Marks the message as failed with the no-network status and logs the NO_NETWORK state event.
     */
    fun setNoNetworkError(error: MessageModelImpl) {
        error.setState(GenerationStatus.error)
        error.content.value = NoNetworkMessageCreate.INSTANCE
        logger.logEvent(
            error,
            StateEventType.NO_NETWORK
        )
    }

    /**
     * Fetches citations for message cid and writes them to the message from fetchMessageById. When
     * the query fails the old citations stay. A message built from the network is not in the
     * store, so the write is not seen there.
     */
    suspend fun fetchMessageReplies(cid: Long) {
        val dest = fetchMessageById(cid)

        val response = apolloClient.query2(
            MessageCitationsQuery(cid),
            FetchPolicy.NetworkOnly,
            "MessagesRepositoryImpl",
            false,
            false,
        ).getOrNull()

        if (dest != null) {
            val data = response?.message?.messageCitationsFragment?.citations
                ?: (dest as MessageModelImpl).citations

            (dest as MessageModelImpl).citations = data
        }
    }

    /**
     * Renames the bot on every stored message whose bot id matches, using a snapshot taken on the
     * store's dispatcher.
     */
    override suspend fun updateBotDisplayName(botId: Long, newName: String) {
        val database = getDatabase()
        val messages = withContext(database.dispatcher, SnapshotListCoroutine(database))
        messages.forEach { msg ->
            if (msg.bot?.botId == botId) {
                // Update the sender bot info observable state
                msg.botState.value = msg.bot?.copy(displayName = newName)
            }
        }
    }

    override suspend fun setMessageRating(
        message: MessageModel,
        rating: VoteType?,
        reason: String
    ) {
        // The vote is shown locally before the mutation, and the mutation's result is not checked.
        val impl = message as MessageModelImpl
        impl.errorInfo.value = rating

        val request = if (rating == null) {
            MessageVoteRemovedMutation(impl.messageId)
        } else {
            MessageVoteAddedMutation(impl.messageId, reason, rating)
        }

        apolloClient.mutate(request, "MessagesRepositoryImpl", false)
    }

    /**
     * Builds the reply from the fragment, starts its timeout timer while it is incomplete, then
     * appends it to the store.
     */
    suspend fun sendMessage(
        bot: ChatBotModel,
        update: MessageFragment
    ): MessageModelImpl {
        val msg = fetchMessage(update, bot.messageTotalTimeoutSeconds, bot.messagePointLimit.pointsPerMessage)
        startMessageStream(msg)
        collectMessage(msg)
        return msg
    }

    suspend fun collectMessage(message: MessageModel) {
        val database = getDatabase()
        // Appends on the store's dispatcher, using the state read in the same block.
        withContext(database.dispatcher) { database.messageAppender(database.readState(), message as ChatMessage) }
    }

    /**
     * Creates an optimistic, empty, incomplete placeholder reply. Its id is the current time in
     * milliseconds and its sender is the bot nickname. Bot info is built from the bot when
     * senderBot is null. The placeholder is appended to the store.
     */
    suspend fun createMessage(
        bot: ChatBotModel,
        senderBot: SenderBotInfoModel?
    ): MessageModel {
        val message = createMessage(
            System.currentTimeMillis(),
            "",
            bot.nickname,
            null,
            GenerationStatus.incomplete,
            emptyList(),
            getMessageTimeoutSeconds(),
            null,
            true,
            emptyList(),
            emptyList(),
            null,
            Date(),
            false,
            bot.messagePointLimit.pointsPerMessage,
            senderBot ?: SenderBotInfoModel(
                bot.botId,
                bot.displayName,
                bot.deletionState,
                bot.handle,
                bot.canResend,
                bot.canRemix,
                bot.botImageModel,
                bot.isServerBot,
                bot.messagePointLimit.pointsPerMessage
            ),
            null,
            bot.messageFormat,
            ""
        )
        collectMessage(message)
        return message
    }

    suspend fun isLastMessageEmpty(): Boolean {
        val message = fetchRecentMessages()
        // Returns true when there is no latest message or the latest message is not empty.
        return message == null || !(message as ChatMessage).isEmpty
    }

    /**
     * Acts only when the latest message is empty: it stores the current text length as maxLength
     * and sends a cancel mutation with that length.
     */
    override suspend fun syncMessageLength() {
        val lastMessage = fetchRecentMessages() as ChatMessage? ?: return
        if (!lastMessage.isEmpty) {
            return
        }
        lastMessage.maxLength = lastMessage.text.length
        val result = apolloClient.mutate(MessageCancelMutation(0, lastMessage.messageId, lastMessage.text.length), "MessagesRepositoryImpl", false)
        if (result.isSuccess) {
            val data = result.getOrThrow()
            // After success, an empty message takes the length the server reports at cancellation;
            // any other message gets null.
            lastMessage.maxLength = if (lastMessage.isEmpty) data.messageCancel.message?.messageCancelledFragment?.textLengthOnCancellation else null
        }
    }

    // Logs the send-mutation funnel state and, on success, the message-creation funnel state.
    fun logReceiveFunnel(messageId: Long?, result: StatusResult3) {
        val bot = ensureBot() ?: return
        logger.eventSender.send(FunnelStateEvent("poe.message.funnel_state.client_receive_send_mutation_success"), logger.buildParams("", "human") + Pair(FunnelParam.BOT_NAME, bot.nickname))
        if (result.isSuccess()) {
            logger.eventSender.send(FunnelStateEvent("poe.message.funnel_state.client_receive_message_creation_success"), logger.buildParams(messageId?.toString() ?: "", "human") + Pair(FunnelParam.BOT_NAME, bot.nickname))
            return
        }
        // A failed status is logged as a send exception, without the creation event.
        logger.logEvent(null, MessageSendException(result))
    }

    /**
     * A CompareCommand uses its own bot's point price, and other commands use the current bot's.
     * The record carries the command as its reaction info and is sent with no source or bot.
     */
    suspend fun sendCommand(command: ReactionInfo): Any? {
        val commandText = command.text
        val startSeconds = getMessageTimeoutSeconds()
        val limit = if (command is CompareCommand) (command.bot?.messagePointLimit?.pointsPerMessage) else getMessagePointPrice()
        val createMessageRecord = createMessageRecord(commandText, emptyList(), source = "command", startSeconds = startSeconds, pointPrice = limit)
        (createMessageRecord as ChatMessage).reactionInfo = command
        return sendMessage(createMessageRecord, null, null)
    }

    override suspend fun sendHumanMessage(text: String, chunks: List<TextChunkModel>, source: MessageSource, senderBot: SenderBotInfoModel?): Any? {
        // The timeout adds the size estimate of the chunks to the current bot's timeout.
        val messageRecord = createMessageRecord(text = text, chunks = chunks, source = "human", startSeconds = getMessageTimeoutSeconds() + estimateMessageCount(chunks), pointPrice = getMessagePointPrice())
        return sendMessage(messageRecord, source, senderBot)
    }

    suspend fun createMessage(messageId: Long, text: String, sender: String, role: SourceType?, state: GenerationStatus, suggestedReplies: List<TextChunkModel>, timeoutSeconds: Int, vote: VoteType?, optimistic: Boolean, attachments: List<String>, citations: List<Any?>, maxLength: Int?, creationTime: Date?, hasCitations: Boolean, pointPrice: Int?, bot: SenderBotInfoModel?, reactionInfo: ReactionInfo?, contentType: ContentType?, messageCode: String?): ChatMessage {
        // Defaults: creation time now, content type markdown and an empty message code. The
        // message state text always starts as null.
        val clientMessage = ChatMessage(messageId = messageId, initialText = text, initialSender = sender, role = role, initialState = state, suggestedReplies = suggestedReplies, timeoutSeconds = timeoutSeconds, errorInfo = vote, optimistic = optimistic, attachments = attachments, citations = citations, maxLength = maxLength, creationTime = creationTime ?: Date(), hasCitations = hasCitations, pointPrice = pointPrice, botState = bot, reactionInfo = reactionInfo, messageStateText = null, contentType = contentType ?: ContentType.text_markdown, messageCode = messageCode ?: "")
        if (featureGates.gatingState.value.enablePreparseMessageMarkdown) {
            refreshMessageView(clientMessage)
        }
        startMessageStream(clientMessage)
        return clientMessage
    }

    /**
     * Builds an incomplete record, preparses it when the gate is on, and starts its timeout timer.
     * The record is not stored here.
     */
    suspend fun createMessageRecord(text: String, chunks: List<TextChunkModel>, source: String, startSeconds: Int, pointPrice: Int?): MessageModel {
        val messageRecord = buildMessage(text, chunks, source, GenerationStatus.incomplete, startSeconds, pointPrice, null)
        if (featureGates.gatingState.value.enablePreparseMessageMarkdown) {
            refreshMessageView(messageRecord)
        }
        startMessageStream(messageRecord)
        return messageRecord
    }

    // Only messages that are still generating are tracked until their stream ends.
    fun startMessageStream(streamingMsg: ChatMessage) {
        if (streamingMsg.getState() == GenerationStatus.incomplete) {
            // Resets the timeout level and schedules repeated checks under the message id, up to
            // timeoutLevelLimit. IsIncompleteCheck decides whether a check still applies, and
            // DebounceTimeoutCheck handles it.
            streamingMsg.updateTimeoutLevel(0)
            TimerRegistry.scheduleById(streamingMsg.messageId, IsIncompleteCheck(streamingMsg), DebounceTimeoutCheck(this, streamingMsg), streamingMsg.timeoutLevelLimit)
        }
    }

    /**
     * Deletes on the server only messages with server ids. If every message is optimistic, they
     * are removed locally and the call succeeds. After a failed mutation nothing is removed
     * locally.
     */
    override suspend fun deleteMessages(messages: Set<MessageModel>): Boolean {
        val messageIds = messages.filter { !it.isOptimistic }.map { it.messageId }
        if (messageIds.isEmpty()) {
            dispatchEvent(MessagesToDeleteFilter(messages as Set<ChatMessage>))
            return true
        }
        return if (apolloClient.mutate(DeleteMessagesMutation(messageIds), "MessagesRepositoryImpl", false).isFailure) {
            false
        } else {
            dispatchEvent(MessageDeleteFilter(messages as Set<ChatMessage>))
            true
        }
    }

    /**
     * Logs an upload each time it finds no bot, then returns the possibly null bot.
     */
    fun ensureBot(): ChatBotModel? {
        val chatBot = currentBot
        if (chatBot == null) {
            AppLogger.uploadLog("MessagesRepositoryImpl-ensureBot", "No bot set for messages repository")
        }
        return chatBot
    }

    /**
     * Same pattern as ensureBot, for the chat id.
     */
    fun ensureChatId(): Long? {
        val fromJID = lastMessageId
        if (fromJID == null) {
            AppLogger.uploadLog("MessagesRepositoryImpl-ensureChatId", "No chatId set for messages repository")
        }
        return fromJID
    }

    suspend fun fetchLastMessage() {
        val fromJID = lastMessageId ?: return
        // Any missing link in the network answer (failure, no chat, no last message) ends the call
        // silently; otherwise MessageFragmentSaver applies the fragment on Dispatchers.Default.
        val lastMessageFragment = apolloClient.query2(LastMessageQuery(chatId = fromJID), FetchPolicy.NetworkOnly, "MessagesRepositoryImpl-fetchLastMessage", false, false).getOrNull()?.chat?.lastMessage?.messageFragment ?: return
        withContext(Dispatchers.Default, MessageFragmentSaver(this, lastMessageFragment))
    }

    suspend fun createPendingMessage(text: String, source: String): ChatMessage? {
        // Empty text gives null. Otherwise the record is complete at once, with zero timeout and
        // zero price, and is neither stored nor timed.
        if (text.length <= 0) return null
        val messageRecord = buildMessage(text, emptyList(), source, GenerationStatus.complete, 0, 0, null)
        if (featureGates.gatingState.value.enablePreparseMessageMarkdown) {
            refreshMessageView(messageRecord)
        }
        return messageRecord
    }

    // Members the helpers of this class call; each leads to the members above.

    @get:JvmName("database")
    val database: ChatFlowHolder
        get() = messageStore

    val messageDatabase: ChatFlowHolder
        get() = messageStore

    fun getDatabase(): ChatFlowHolder = messageStore

    fun currentBotOrNull(): ChatBotModel? = currentBot

    /**
     * Thin wrapper over collectFiltered on the shared store.
     */
    suspend fun removeMessagesMatching(predicate: (MessageModel) -> Boolean) {
        getDatabase().collectFiltered(predicate)
    }

    /**
     * Drops the stored copy of the message and sends it again.
     */
    suspend fun resendMessage(messageId: Long, messageAuthor: String) {
        // A message not found in the store ends the call. Otherwise the stored copy is removed
        // before the same object is sent again.
        val message = getDatabase().findMessage(MessageIdPredicate(messageId)) ?: return
        removeMessage(messageId, messageAuthor)
        sendMessage(message, null, null)
    }

    /**
     * Applies a send mutation's answer; the send mutations hand on no message source.
     */
    suspend fun updateMessage(
        retryBot: ChatBotModel,
        sendMessage: ChatMessage,
        originalMessage: SenderBotInfoModel?,
        createStatus: MessageStatus,
        clientMessageId: String,
        botMessageCursor: ChatFragment?,
        userMessageCursor: MessageFragment?,
        botMessageId: MessageFragment?,
    ): Boolean =
        processMutationResult(
            retryBot,
            sendMessage,
            MessageSource(SourceType.UNKNOWN__),
            createStatus,
            clientMessageId,
            botMessageCursor,
            userMessageCursor,
            botMessageId,
        )

    suspend fun handleExistingMessage(message: ChatMessage, messageFragment: MessageFragment) {
        handleMessageResponse(message, messageFragment)
    }

    /**
     * Starts the timeout timer before appending the message, as sendMessage does.
     */
    suspend fun handleNewMessage(message: ChatMessage) {
        startMessageStream(message)
        collectMessage(message)
    }

    /**
     * An event of the messageCancelled subscription.
     */
    suspend fun onSubscriptionStatusChanged(data: AutoSubscriptionData) {
        CancelledSubscriptionCoroutine(this, data)()
    }

    /**
     * Takes in what arrived while paused, then the chat's last message.
     */
    suspend fun resume() {
        // Buffered frames are applied before the last message is fetched, so the fetched state is
        // applied after them.
        processSubscriptionData()
        fetchLastMessage()
    }

    companion object MessagesRepositoryCompanion {
        // Roughly one extra second of timeout per 200 KB of attachments
        @JvmStatic
        fun estimateMessageCount(attachments: List<Attachment>): Int {
            // Integer division rounds down. Example: 450 000 bytes give 2 and 199 999 bytes give
            // 0.
            val totalLength = attachments.sumOf { it.fileInfo.size }
            val segmentLength = 200_000L
            return (totalLength / segmentLength).toInt()
        }

        @JvmStatic
        suspend fun checkIncompleteMessage(message: ChatMessage, repository: MessagesRepositoryImpl) {
            // Gives timer callbacks outside the instance a way into the private completion
            // logging.
            repository.onBotResponseComplete(message)
        }
    }
}

package com.oblelia.data.repository

import android.content.Context
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.model.bot.SenderBotInfoModel
import com.oblelia.data.model.chat.ChatModelRepository
import chat.BotResponseStatus
import com.oblelia.data.model.logging.FunnelLogger
import com.oblelia.data.model.performance.LazyLogSender
import com.oblelia.data.network.AutoSubscriptionsModel
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.data.network.NetworkApi
import com.oblelia.data.network.NetworkSettingsModel
import com.oblelia.gating.GatingStore
import com.oblelia.util.BoundedRecentSet
import com.oblelia.util.DataStoreUtil
import java.util.Date
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.functions.UnaryFunction
import poe.graphql.MessageAddedSubscription
import poe.graphql.MessageCancelledSubscription
import poe.graphql.MessageDeletedSubscription
import poe.graphql.MessageCitationsQuery
import poe.graphql.MessageVoteAddedMutation
import poe.graphql.MessageVoteRemovedMutation
import app.chat.MessageFragment
import app.graphql.schema.GenerationStatus
import app.graphql.schema.VoteType
import chat.NoNetworkMessageCreate

class MessagesRepositoryImpl(
    private val context: Context,
    private val apolloClient: GraphQLUtil,
    private val graphqlApi: NetworkApi,
    private val chat: ChatModelRepository,
    private val cache: PoeUserPayloadStore,
    private val featureGates: GatingStore,
    private val performanceTracker: LazyLogSender,
    private val logger: FunnelLogger,
    private val connectionMonitor: NetworkSettingsModel,
    private val apiClient: AutoSubscriptionsModel,
    private val dataStoreUtil: DataStoreUtil
) : ChatDataSource {

    private var currentChat: UnaryFunction? = null
    private var currentBot: ChatBotModel? = null
    private var lastMessageId: Long? = null
    private var isActive = false
    /**
     * Created on first use; SupervisorJob keeps one failing child from cancelling the other jobs
     * in this scope.
     */
    private val backgroundScope by lazy { CoroutineScope(Dispatchers.Default + SupervisorJob()) }
    private val sendMutex = Mutex()
    private val recentCache = BoundedRecentSet(maxSizeInBytes = 2048)
    private val dispatchers = MessageSubscriptionRepository()
    private val clock = BoundedRecentSet(maxSizeInBytes = 1024)
    private val fetchMutex = Mutex()
    private val messagesFlow = MutableStateFlow<WatchSource<*>?>(null)
    /**
     * No replay, so late collectors miss earlier chats; the one-slot buffer lets a single pending
     * value be emitted without suspending.
     */
    private val chatFlow = MutableSharedFlow<UnaryFunction?>(replay = 0, extraBufferCapacity = 1)
    private val deletionEventsFlow = MutableStateFlow<NextMessageLambdaParamsModel?>(null)
    /**
     * Entries disappear once a key is no longer strongly referenced elsewhere, so this map never
     * keeps a chat alive.
     */
    private val weakCache = WeakHashMap<UnaryFunction, Boolean>()
    private val lazyHelper by lazy { LazyAsModeCurrying(CoroutineScope(Dispatchers.Default + SupervisorJob()), connectionMonitor) }
    private val botLogger by lazy { MessageLoggingMiddleware(Dispatchers.Default) }

    private suspend fun handleMessageUpdate(
        message: MessageModelImpl,
        update: MessageFragment,
        senderName: String?
    ) {
        val status = message.messageState
        val complete = GenerationStatus.complete
        // A completed message ignores updates that are still incomplete
        if (status != complete || update.baseMessageFragment.state != GenerationStatus.incomplete) {
            applyMessageUpdate(message, update.baseMessageFragment, senderName)
            // Bot info is applied only together with the content, so a skipped update leaves both
            // unchanged.
            message.applyBotInfo(update.botInfo)
        }
    }

    /**
     * The sender name may be null when no bot resolves; the update is still applied, and streaming
     * starts only afterwards.
     */
    private suspend fun handleMessageResponse(message: MessageModelImpl, update: MessageFragment) {
        val name = ensureBot()?.displayName
        handleMessageUpdate(message, update, name)
        startMessageStream(message)
    }

    /**
     * Each subscription is keyed by chat id and is skipped when no id resolves; the added-message
     * one also needs a bot. All of them run in the caller's scope and stop when it is cancelled.
     */
    suspend fun observeMessageEvents(scope: CoroutineScope) {
        ensureChatId()?.let { id ->
            ensureBot()?.let { bot ->
                apiClient.observeSubscription(
                    subKey = "messageAdded:$id",
                    subClazz = MessageAddedSubscription::class,
                    onEvent = BotAdapter2(scope, this, bot)
                ).launchIn(scope)
            }
        }

        ensureChatId()?.let { id ->
            apiClient.observeSubscription(
                subKey = "messageCancelled:$id",
                subClazz = MessageCancelledSubscription::class,
                onEvent = ConnectionEventHandler(scope, this)
            ).launchIn(scope)
        }

        // This block must return before the deleted-message subscription below is started.
        withContext(dispatchers.dispatcher, LazyConnectionErrorHandler(this, null))

        ensureChatId()?.let { id ->
            val key = "messageDeleted:$id"
            apiClient.observeSubscription(
                subKey = key,
                subClazz = MessageDeletedSubscription::class,
                onEvent = LaunchNetworkFetch(scope, this)
            ).launchIn(scope)
        }

        val flow = (cache as PoeUserPayloadUserAdapter).stateFlow
        // Equal consecutive values are dropped, and mapLatest cancels a running handler when a
        // newer value arrives.
        val mappedFlow = coil.compose.t_2(flow, 2).distinctUntilChanged()

        mappedFlow
            .mapLatest(CacheUpdateHandler(this, null))
            .launchIn(scope)
    }

    suspend fun fetchMessage(message: MessageFragment, botId: Int, messageId: Int?): MessageModelImpl {
        val result = message.baseMessageFragment.toMessageModel(botId, messageId)
        // The refresh runs only behind this gate; bot info is applied after it either way.
        if (featureGates.gating.refreshMessagesOnLoad) {
            refreshMessageView(result)
        }
        result.applyBotInfo(message.botInfo)
        return result
    }

    fun setNoNetworkError(error: MessageModelImpl) {
        error.setState(GenerationStatus.error)
        error.content.value = NoNetworkMessageCreate
        logger.logEvent(
            error,
            BotResponseStatus.NoNetwork
        )
    }

    /**
     * The local message is looked up before the query runs. A failed query or missing edges keeps
     * the existing citations instead of clearing them; with no local message the response is
     * discarded.
     */
    suspend fun fetchMessageReplies(cid: Long) {
        val dest = fetchMessageById(cid)

        val response = apolloClient.service(
            MessageCitationsQuery(cid),
            FetchPolicy.NetworkOnly,
            "MessagesRepositoryImpl"
        ).getOrNull()

        if (dest != null) {
            val data = response?.message?.citationsConnection?.edges?.map { it.node }
                ?: (dest as MessageModelImpl).citations

            (dest as MessageModelImpl).citations = data
        }
    }

    suspend fun updateBotDisplayName(botId: Long, newName: String) {
        val database = getDatabase()
        val messages = withContext(database.dispatcher, LoadMessagesBlock(database, null))
        // Only messages whose bot id matches are touched.
        messages.forEach { msg ->
            if (msg.bot?.botId == botId) {
                // Update the sender bot info observable state
                msg.senderName.value = msg.bot?.copy(displayName = newName)
            }
        }
    }

    suspend fun setMessageRating(
        message: MessageModel,
        rating: VoteType?,
        reason: String
    ) {
        // Throws ClassCastException for any other MessageModel implementation.
        val impl = message as MessageModelImpl
        // Set before the request, so observers see the new vote without waiting, and the request's
        // result never changes it.
        impl.vote.value = rating

        // A null rating removes the vote; the reason is sent only when adding one.
        val request = if (rating == null) {
            MessageVoteRemovedMutation(impl.messageId)
        } else {
            MessageVoteAddedMutation(impl.messageId, reason, rating)
        }

        apolloClient.executeMutation(request, "MessagesRepositoryImpl")
    }

    suspend fun sendMessage(
        bot: ChatBotModel,
        update: MessageFragment
    ): MessageModelImpl {
        val msg = fetchMessage(update, bot.shortId, bot.messagePrice.displayPoints)
        startMessageStream(msg)
        collectMessage(msg)
        return msg
    }

    suspend fun collectMessage(message: MessageModel) {
        val database = getDatabase()
        withContext(database.dispatcher, UpdateMessageBlock(message, this, null))
    }

    suspend fun createMessage(
        bot: ChatBotModel,
        senderBot: SenderBotInfoModel?
    ): MessageModel {
        // Placeholder starting incomplete with empty text and the current time; without a
        // senderBot, sender info is built from the bot's own fields.
        val message = createMessageRecord(
            System.currentTimeMillis(),
            "",
            bot.nickname,
            null,
            GenerationStatus.incomplete,
            emptyList(),
            messageTimeoutSeconds(),
            null,
            true,
            emptyList(),
            emptyList(),
            null,
            Date(),
            false,
            bot.messagePrice.displayPoints,
            senderBot ?: SenderBotInfoModel(
                bot.botId,
                bot.displayName,
                bot.deletionState,
                bot.tagline,
                bot.canResend,
                bot.canRemix,
                bot.imageModel,
                bot.isServerBot,
                bot.messagePrice.displayPoints
            ),
            null,
            bot.errorDetails,
            ""
        )
        // Stored before it is returned, so callers always get a message that is already collected.
        collectMessage(message)
        return message
    }
}

package com.oblelia.data.repository

import android.content.Context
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

class MessagesRepositoryImpl(
    private val context: Context,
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
) : ChatDataSource {
    private var isActive = false
    private val currentChat = lazy(BotPagingSourceFactory(this))
    private var currentBot: ChatBotModel? = null
    private var lastMessageId: Long? = null
    private var messageFilter: ((Any?) -> Boolean)? = null
    /**
     * Keeps insertion order and holds each id at most once.
     */
    private val pendingIds = LinkedHashSet<String>()
    private val sendMutex = Mutex()
    private val recentCache = BoundedRecentSet(capacity = 10)
    private val dispatchers = MessageSubscriptionRepository(autoSubscriptionsModel)
    private val clock = BoundedRecentSet(capacity = 100)
    private val fetchMutex = Mutex()
    /**
     * Emitting never suspends: with no replay, late collectors miss earlier events, and once three
     * events are buffered for a slow collector the oldest is dropped.
     */
    private val messageEvents =
        MutableSharedFlow<Any>(
            replay = 0,
            extraBufferCapacity = 3,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    private val messagesFlow = messageEvents.asSharedFlow()

    /**
     * Same policy as messageEvents, so emitting never suspends and a slow collector can lose older
     * events.
     */
    private val chatFlow =
        MutableSharedFlow<Any>(
            replay = 0,
            extraBufferCapacity = 3,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    private val deletionEventsFlow = chatFlow.asSharedFlow()

    private val weakCache = WeakHashMap<Any, Any>()
    private val lazyHelper =
        lazy(DefaultBotObject(this))
    private val botLogger = lazy(MessageSupplier.dispatcherSupplier)

    /**
     * Ends generation for every message matched by SenderMatchFilter(messageId), then drops those
     * messages.
     */
    private suspend fun cancelPendingMessages(messageId: String) {
        val predicate = SenderMatchFilter(messageId)
        val database = getDatabase()
        // The snapshot is read on the database dispatcher, so the filter below works on a fixed
        // list.
        val allMessages = withContext(database.dispatcher, SnapshotListCoroutine(database))
        // Matching messages are marked complete before they are removed.
        allMessages.filter { message -> predicate.invoke(message) }.forEach { message ->
            message.setState(GenerationStatus.complete)
        }
        removeMessagesMatching(predicate)
    }

    private suspend fun prepareMessages(
        chatData: ChatData3,
        bot: ChatBotModel,
    ): Enum<*> {
        // Every edge is mapped with this bot's timeout and point limit, so one page shares the
        // same limits.
        val messages =
            chatData.chat.messagesConnection.edges.map {
                mapMessageFragment(
                    it.node.messageFragment,
                    bot.messageTotalTimeoutSeconds,
                    bot.messagePointInfo.messagePointLimit,
                )
            }
        // The end flag comes from hasPreviousPage on this page's pageInfo.
        val isEnd = chatData.chat.messagesConnection.pageInfo.hasPreviousPage
        // Sync starts only when the messageSyncEnabled gate is on; the processed result is
        // returned either way.
        if (gatingRepository.getGating().messageSyncEnabled) {
            kotlin.jvm.internal.l_2.A(ItemSyncLaunchCoroutine(this, messages))
        }
        return processMessages(messages, isEnd)
    }

    private suspend fun onMessageDeleted(event: AutoSubscriptionData) {
        // A null response or a missing messageId is logged as TEMP_FAILURE and the method returns
        // without touching the database.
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
        // The database step finishes on its dispatcher before matching messages are removed.
        withContext(database.dispatcher, MessageIdAppender(database, messageId))
        removeMessagesMatching(MessageIdFilter(messageId))
    }

    companion object MessagesRepositoryCompanion
}

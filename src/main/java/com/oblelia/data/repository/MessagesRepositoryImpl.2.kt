package com.oblelia.data.repository

import android.content.Context
import android.os.SystemClock
import app.chat.MessageFragment
import app.graphql.schema.AttachmentTruncationState
import app.graphql.schema.GenerationStatus
import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.model.chat.ChatModelRepository
import com.oblelia.data.model.logging.LogSender
import com.oblelia.data.model.logging.MessageHeartbeatLogger
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.performance.LazyLogSender
import com.oblelia.data.network.AutoSubscriptionsModel
import com.oblelia.data.network.GraphqlClient
import com.oblelia.data.network.NetworkApi
import com.oblelia.gating.GatingStore
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logutil.log
import session.ChatSession
import util.senderKey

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
//   suspend fun fetchMessage(fragment: MessageFragment, index: Int, length: Int?): ChatMessage
//   suspend fun collectMessage(message: MessageModel)
//   suspend fun storeMessage(message: MessageModel)
class MessagesRepositoryImpl(
    private val context: Context,
    private val apolloClient: NetworkApi,
    private val graphqlApi: GraphqlClient,
    private val eventLogger: LogSender,
    private val performanceTracker: LazyLogSender,
    private val apiClient: AutoSubscriptionsModel,
    private val chat: ChatModelRepository,
    private val cache: CacheStore,
    private val featureGates: GatingStore,
    private val backgroundScope: Lazy<*>
) : ChatDataSource {

    var currentChat: ChatSession? = null
    var currentBot: ChatBotModel? = null

    var isActive = false

    private val sendMutex = Mutex()
    private val fetchMutex = Mutex()
    private val messageEvents = MutableSharedFlow<Any>()
    private val chatFlow = MutableSharedFlow<ChatMessage>()

    val messageEventsFlow: SharedFlow<Any> = messageEvents.asSharedFlow()

    var lastMessageId: Long? = null

    /**
     * Weak keys let throttle timestamps disappear once a message object is no longer referenced.
     */
    private val weakCache = WeakHashMap<ChatMessage, Long>()

    private val lazyHelper = lazy {
        MessageHeartbeatLogger(
            context,
            graphqlApi,
            eventLogger,
            this@MessagesRepositoryImpl,
            chat
        )
    }

    private suspend fun syncMessage(
        messageFragment: MessageFragment,
        bot: ChatBotModel,
        sender: String,
        truncationState: AttachmentTruncationState
    ) {
        fetchMutex.withLock { loadAndMergeMessages(sender) }

        var existingMessage = getDatabase().findBy(MessageIdPredicate(messageFragment.messageId))

        if (existingMessage == null) {

            val recentMessage = fetchRecentMessages()

            // An unmatched fragment may belong to the latest local message if that message has the
            // same sender key, or if it is a bot message and the fragment is neither "human" nor
            // "chat_break". It is adopted only if it is still optimistic.
            val isOptimisticMatch =
                recentMessage?.sender == senderKey(messageFragment) ||
                        (recentMessage?.isBotMessage() == true &&
                                senderKey(messageFragment) !in listOf("human", "chat_break"))

            if (isOptimisticMatch && recentMessage?.isOptimistic() == true) {
                existingMessage = recentMessage
            }
        }

        if (existingMessage != null) {

            if (existingMessage.isOptimistic()) {

                removeMessage(messageFragment.messageId, senderKey(messageFragment))
                applyOptimisticUpdate(existingMessage, messageFragment)

            } else {

                when (messageFragment.baseMessageFragment.generationStatus) {

                    GenerationStatus.incomplete -> {

                        // elapsedRealtime is monotonic, so wall-clock changes cannot stall or
                        // burst the throttle. If the last update was at 1000 ms, a fragment at
                        // 1060 ms (60 < 75) is skipped and one at 1080 ms is applied.
                        val currentTime = SystemClock.elapsedRealtime()
                        // Partial updates of the same message are applied at most once per 75 ms
                        val shouldUpdate =
                            weakCache[existingMessage]?.let { currentTime - it >= 75L } ?: true

                        if (shouldUpdate) {
                            weakCache.put(existingMessage, currentTime)
                            applyMessageUpdate(existingMessage, messageFragment)
                        }
                        // This runs even when the text update was throttled, so the truncation
                        // state always follows the latest fragment.
                        existingMessage.draftText.value = truncationState
                    }

                    else -> {
                        applyMessageUpdate(existingMessage, messageFragment)
                        existingMessage.draftText.value = null
                        // A finished message needs no throttle entry, and its draft state is
                        // cleared.
                        weakCache.remove(existingMessage)
                    }
                }
            }

            // storeMessage calls are serialised through sendMutex.
            sendMutex.withLock { storeMessage(existingMessage) }

        } else {

            // Captured before the message is created so ChatStartedEvent fires only when the
            // repository was inactive on arrival. isActive is read again after collecting.
            val wasInactive = !isActive
            if (wasInactive) {
                AppLogger.log("MessagesRepositoryImpl") { "Creating message" }
            }

            existingMessage = fetchMessage(
                messageFragment,
                bot.messagePointLimit,
                bot.messageTimeout.totalSeconds
            )
            collectMessage(existingMessage)

            if (wasInactive) {
                messageEvents.tryEmit(ChatStartedEvent)
            }

            if (isActive) {
                removeMessage(messageFragment.messageId, senderKey(messageFragment))
                sendMutex.withLock { storeMessage(existingMessage) }
            }

            // Seeds the throttle, so an incomplete update within 75 ms of creation is skipped.
            weakCache.put(existingMessage, SystemClock.elapsedRealtime())
        }

        // Both branches leave existingMessage non-null here.
        val finalMessage = existingMessage!!
        val heartbeatLogger = lazyHelper.value
        // Locks on the shared logger so track and endTracking from concurrent syncs do not
        // interleave. Only non-optimistic bot messages are tracked, and tracking ends once the
        // message is complete.
        synchronized(heartbeatLogger) {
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
        getDatabase().mutex.withLock { loadAndMergeMessages(senderKey) }
    }
}

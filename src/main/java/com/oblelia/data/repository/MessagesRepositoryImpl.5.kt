package com.oblelia.data.repository

import android.content.Context
import android.text.Spanned
import androidx.compose.ui.graphics.toArgb
import ce.k_2
import chat.BotResponseStatus
import chat.ExternalResponseStatus
import chat.SentMessageTimeOut
import chat.UnknownErrorStatus
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.model.chat.ChatModelRepository
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.logging.DefaultLogEvent
import com.oblelia.data.model.logging.ErrorKind
import com.oblelia.data.model.logging.FunnelLogger
import com.oblelia.data.model.logging.LogEventType
import com.oblelia.data.model.logging.LogSender
import com.oblelia.data.model.logging.SuccessLogEvent
import com.oblelia.data.network.ApolloDataSource
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.data.network.MarkdownWrapperFactory
import com.oblelia.data.network.NetworkApi
import com.oblelia.gating.GatingStore
import com.oblelia.ui.components.MarkdownWrapperCache
import com.oblelia.ui.components.buttons.constants.StringConstants
import com.oblelia.ui.message.MessageBody
import com.oblelia.ui.subscription.DelegateStateKt
import com.oblelia.ui.theme.AppTheme
import com.oblelia.util.BoundedRecentSet
import com.oblelia.util.DataStoreUtil
import errors.ApolloCompositeError
import errors.ApolloError
import faults.CacheUtils
import app.chat.MessageFragment
import poe.graphql.MessageRegenerateMutation
import java.net.SocketTimeoutException
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.n0_2
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.graphql.schema.GenerationStatus
import app.graphql.schema.MessageSource
import app.theme.ColorScheme
import app.theme.LightColorScheme
import app.theme.ThemeSchemes
import app.theme.TypographyStyles
import app.util.ComposeUtils

class MessagesRepositoryImpl(
    private val context: Context,
    private val apolloClient: GraphQLUtil,
    private val graphqlApi: NetworkApi,
    private val chat: ChatModelRepository,
    private val connectionMonitor: NetworkSettingsModel,
    private val dataStoreUtil: DataStoreUtil,
    private val clock: BoundedRecentSet,
    private val cache: MarkdownWrapperFactory,
    private val logger: FunnelLogger,
    private val featureGates: GatingStore,
    private val eventLogger: LogSender,
    private val lazyHelper: Lazy<CoroutineDispatcher>,
    private val weakCache: WeakHashMap<Any, Any>,
    private val dispatchers: MessageSubscriptionRepository
) : ChatDataSource {
    private val sendMutex: Mutex = Mutex()
    private val chatFlow: MutableStateFlow<ChatFlowInfo?> = MutableStateFlow(null)
    private var lastMessageId: Long? = null
    private var isActive: Boolean = false

    private fun logMutationError(mutation: String, throwable: Throwable, message: ChatMessage?) {
        val tag = "MessagesRepositoryImpl-logMutationError-$mutation"
        var eventType: LogEventType = DefaultLogEvent
        if (throwable is ApolloError) {
            val apolloError = throwable as ApolloError
            val messageString: String
            if (apolloError is ApolloCompositeError) {
                var result = ""
                for (error in DelegateStateKt.unwrapErrors(apolloError)) {
                    // The separator goes only between entries, so two errors give "Exception: a,
                    // Exception: b", and an empty composite gives "".
                    result += if (result.length == 0) "" else ", "
                    result += "Exception: ${error.message}"
                }
                messageString = result
            } else {
                messageString = apolloError.message ?: ""
            }
            val fullMessage = StringConstants.errorPrefix + messageString
            // External errors are logged but not reported, and the funnel event is sent as
            // SuccessLogEvent rather than DefaultLogEvent.
            if (CacheUtils.isExternalError(apolloError)) {
                AppLogger.logError(tag, fullMessage)
                if (message != null) {
                    message.content.value = ExternalResponseStatus
                }
                eventType = SuccessLogEvent
            } else {
                val kind = if (CacheUtils.isTemporaryError(apolloError)) ErrorKind.TEMP_FAILURE else ErrorKind.ERROR
                AppLogger.report(tag, fullMessage, throwable, kind)
                if (message != null) {
                    message.content.value = UnknownErrorStatus
                }
            }
            logger.logEvent(message, eventType, messageString)
        } else {
            val exceptionMessage = ComposeUtils.concat3(throwable.javaClass.name, "; ", throwable.message)
            val logMessage = "Exception caught while sending message: $exceptionMessage"
            // A non-Apollo exception counts as a temporary failure when its class name or message
            // contains "Server error" in any case. The message's status is left untouched here.
            val kind = if (exceptionMessage.contains("Server error", ignoreCase = true)) ErrorKind.TEMP_FAILURE else ErrorKind.ERROR
            AppLogger.report(tag, logMessage, throwable, kind)
            logger.logEvent(null, eventType, exceptionMessage)
        }
    }

    suspend fun fetchMessagesPage(messages: List<MessageModel>, hasPreviousPage: Boolean): PageResult {
        withContext(getDatabase().dispatcher) {
            chat.getMessages(messages)
        }
        AppLogger.logLazy("MessagesRepositoryImpl") { "ElementCountMessage: ${messages.size}" }
        // The result depends only on hasPreviousPage, never on how many messages were loaded.
        return if (hasPreviousPage) PageResult.SUCCESS_WITH_PREVIOUS_PAGE else PageResult.SUCCESS_WITHOUT_PREVIOUS_PAGE
    }

    suspend fun refreshMessageView(message: ChatMessage) {
        val isHuman = message.isHuman()
        val configuration = context.resources.configuration
        val theme = dataStoreUtil.combinedState().theme.value as AppTheme
        val colorScheme: ColorScheme = when (theme) {
            AppTheme.LIGHT -> ThemeSchemes.lightSchemeProvider.value as LightColorScheme
            AppTheme.DARK -> ThemeSchemes.darkScheme()
            AppTheme.SYSTEM -> {
                // Masks uiMode with UI_MODE_NIGHT_MASK (0x30) and compares it with
                // UI_MODE_NIGHT_YES (0x20), so SYSTEM follows the device's night setting.
                val isDark = (configuration.uiMode and 0x30) == 32
                if (isDark) ThemeSchemes.darkScheme() else ThemeSchemes.lightSchemeProvider.value as LightColorScheme
            }
        }
        val density = context.resources.displayMetrics.density
        val backgroundColor = (if (isHuman) colorScheme.backgroundColor else colorScheme.darkBackgroundColor).toArgb()
        val textStyle = TypographyStyles.DISPLAY_SMALL_REGULAR.style
        val textColor = textStyle.textColor
        val availableWidth = MessageBody.availableTextWidth(configuration, density)
        val gating = this.featureGates.getGating()
        val singleTextMode = !gating.listParsing
        // Receives singleTextMode as true when list parsing is gated off. That matches the
        // single-text render branch below.
        val factory = MarkdownWrapperCache.getOrCreateWrapper(
            density,
            backgroundColor,
            textColor,
            context,
            colorScheme,
            availableWidth,
            DensityConverter(density),
            MessageRendererCallback(this),
            isHuman,
            true,
            singleTextMode
        )
        // The wrapper is stored on the message before rendering, so it is set even if rendering
        // throws.
        message.inputState = factory
        val text = message.getDisplayText()
        // With list parsing off, the whole text renders to one Spanned in editState. Otherwise it
        // is parsed with the message state into errorState.
        if (!featureGates.getGating().listParsing) {
            val result: Spanned = withContext(lazyHelper.value) {
                factory.render(text)
            }
            message.editState.value = result
        } else {
            val state = message.getState()
            val parsed = withContext(lazyHelper.value) {
                factory.parse(text, state)
            }
            message.errorState.value = parsed
        }
    }

    suspend fun handleMutationFailure(operation: String, message: ChatMessage, exception: Throwable) {
        withContext(dispatchers.dispatcher) {
            // The reload finishes before the message is marked as errored.
            chat.reloadData()
        }
        message.setState(GenerationStatus.error)
        val status: BotResponseStatus = if (exception is SocketTimeoutException) SentMessageTimeOut else ExternalResponseStatus
        // For an ApolloError, logMutationError below overwrites this status with
        // ExternalResponseStatus or UnknownErrorStatus, so SentMessageTimeOut survives only for
        // non-Apollo exceptions.
        message.content.value = status
        logMutationError(operation, exception, message)
    }

    suspend fun regenerateMessage(message: MessageModel): k_2? {
        // Returns null without a mutation when there is no bot, the message is not a ChatMessage,
        // the network is down, or the mutation fails. The bot check runs first.
        val bot = ensureBot() ?: return null
        if (message !is ChatMessage) return null
        // Requires the concrete NetworkSettingsModelImpl; any other implementation throws
        // ClassCastException.
        if (!(connectionMonitor as NetworkSettingsModelImpl).isNetworkAvailable()) {
            handleOfflineMessage(message)
            return null
        }
        logBotDeselected()
        logBotSelected()
        val botModel = message.getBot()
        val mutation = MessageRegenerateMutation(message.messageId, botModel?.displayMessagePointPrice)
        val result = (apolloClient as ApolloDataSource).mutate(mutation, "MessagesRepositoryImpl", false)
        val error = result.exceptionOrNull()
        if (error != null) {
            // Passing null keeps the regenerated message's status unchanged; only logging happens.
            logMutationError("messageRegenerate", error, null as ChatMessage?)
            return null
        } else {
            val response = result.getOrThrow()
            return withContext(n0_2.a) {
                processMessage(message, bot, response)
            }
        }
    }

    suspend fun dispatchEvent(c: me.c_2) {
        withContext(getDatabase().dispatcher) {
            // Throws ClassCastException unless the event is a ChatInput.
            onViewerMessageEvent(c as ChatInput)
        }
    }

    suspend fun loadAndMergeMessages(conversationId: ChatMessage, message: MessageFragment) {
        getDatabase().collectFiltered(OptimisticMessageMatcher(conversationId))
        // Captured before applyMessageUpdate so the pre-update attachments can be merged with the
        // updated ones.
        val inConversationAttachmentInfos = conversationId.getAttachments()
        applyMessageUpdate(conversationId, message)
        if (conversationId.isHuman()) {
            val attachmentInfos = conversationId.getAttachments()
            val merged = ArrayList<Attachment>()
            // Carry the extra data of the matching current attachment over to each earlier one
            for (info in inConversationAttachmentInfos) {
                // Order and membership follow the earlier list. Attachments present only in the
                // updated list are dropped, and when several ids match, the last match's extra
                // wins.
                var updatedInfo = info.copy()
                for (attachmentInfo in attachmentInfos) {
                    if (info.info.id == attachmentInfo.info.id) {
                        updatedInfo = info.copy(extra = attachmentInfo.extra)
                    }
                }
                merged.add(updatedInfo)
            }
            conversationId.attachmentList.value = merged
        }
        val flow = getDatabase()
        val database = getDatabase()
        // Reads the state on the database dispatcher before appending the message with it.
        val activeState = withContext(database.dispatcher) {
            database.readState()
        }
        withContext(flow.dispatcher) {
            flow.messageAppender(activeState, conversationId)
        }
    }

    override suspend fun sendChatMessage(message: MessageModel, userInfo: MessageSource) {
        getDatabase().collectFiltered(SameMessageFilter(message))
        // This cast runs after collectFiltered, so a non-ChatMessage throws only once the filter
        // has already been applied.
        message as ChatMessage
        val text = message.getText()
        val attachments = message.getAttachments()
        val bot = message.getBot()
        sendHumanMessage(text, attachments, userInfo, bot)
    }
}

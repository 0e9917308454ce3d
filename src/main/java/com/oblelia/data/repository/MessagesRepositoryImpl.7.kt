package com.oblelia.data.repository

import android.content.Context
import android.os.SystemClock
import botcommand.CommandParser
import chat.ExternalResponseStatus
import chat.TypedMessage
import com.oblelia.data.model.bot.SenderBotInfoModel
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.model.chat.ChatModelRepository
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.logging.FunnelLogger
import com.oblelia.data.model.logging.LogSender
import com.oblelia.data.model.logging.MessageErrorReason
import com.oblelia.data.model.performance.LazyLogSender
import com.oblelia.data.model.performance.PerformanceEntry
import com.oblelia.data.network.AutoSubscriptionsModel
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.data.network.NetworkSettingsModel
import com.oblelia.gating.GatingStore
import com.oblelia.util.TimerRegistry
import app.chat.BaseMessageFragment
import app.functions.UnaryFunction
import java.util.WeakHashMap
import logging.logError
import logging.logInfo
import logging.logWarning
import messages.createMessage
import app.graphql.schema.GenerationStatus
import app.graphql.schema.MessageSource

class MessagesRepositoryImpl : CreateMessagesPayload {

    lateinit var context: Context
    lateinit var apolloClient: GraphQLUtil
    lateinit var chatModelRepository: ChatModelRepository
    lateinit var response: NetworkStatusProvider
    lateinit var featureGates: GatingStore
    lateinit var networkManager: LazyLogSender
    lateinit var logger: FunnelLogger
    lateinit var dataModelManager: LogSender
    lateinit var connectionMonitor: NetworkSettingsModel
    lateinit var apiClient: AutoSubscriptionsModel
    lateinit var backgroundScope: ce.o_2
    lateinit var messageSubscriptionRepository: MessageSubscriptionRepository
    lateinit var sendMutex: kotlinx.coroutines.sync.e_2
    lateinit var chatFlow: kotlinx.coroutines.flow.o2_2
    lateinit var deletionEventsFlow: kotlinx.coroutines.flow.h2
    var currentChat: UnaryFunction? = null
    var isActive = false
    lateinit var weakCache: WeakHashMap<Long?, Any?>
    lateinit var botLogger: ce.o_2

    var lastMessageId: Long? = null

    /**
     * Returns false without sending when there is no last message id, when the chat already ends
     * in a chat break, or when the network is down.
     */
    suspend fun addChatBreak(): Boolean {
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

        val chatBreak = createMessage(
            "",
            emptyList(),
            "chat_break",
            GenerationStatus.incomplete,
            getMessageTimeoutSeconds(),
            getBotContextLimit(),
            null
        )
        return sendMessage(chatBreak, null, null)
    }

    suspend fun sendMessage(
        template: MessageModel?,
        source: MessageSource?,
        bot: SenderBotInfoModel?
    ): Boolean {
        // Only MessageModelImpl is accepted. Any other type, or null, fails this cast.
        val message = template as MessageModelImpl
        var success = sendMessageImpl(message, source, bot)

        // Every false result marks the message as errored, including paths that already set that
        // state.
        if (!success) {
            message.setState(GenerationStatus.error)
        }
        return success
    }

    suspend fun sendMessageImpl(
        message: MessageModelImpl,
        source: MessageSource?,
        bot: SenderBotInfoModel?
    ): Boolean {
        // A placeholder is made only when no chat is open. If ensureChatId yields null, nothing
        // has been collected yet, so returning needs no cleanup.
        val placeholder = if (currentChat == null) {
            ensureChatId() ?: return false
        } else {
            null
        }

        if (!isLastMessageEmpty()) {
            return false
        }

        // The message is collected before the network check, so the offline path must discard it
        // again.
        collectMessage(message)
        if (!response.isNetworkAvailable()) {
            discardMessage(message)
            return false
        }

        logBotDeselected()
        val chatId = message.messageId
        // The performance entry is keyed by the message id and exists only for sends that had to
        // create a placeholder.
        placeholder?.let { sourceId ->
            networkManager.cache[chatId] = PerformanceEntry(sourceId)
        }

        val logSource = "MessagesRepositoryImpl-sendMessageImpl"
        if (!connectionMonitor.initialize()) {
            AppLogger.logError(logSource, "Settings not initialized while sending a message")
            message.setState(GenerationStatus.error)
            message.content.value = ExternalResponseStatus
            logger.logEvent(
                message,
                MessageErrorReason.SETTINGS_NOT_INITIALIZED
            )
            return false
        } else {
            logBotSelected()
            // isActive is true only while the mutation runs. The finally block resets it on a
            // false result, an exception or cancellation.
            isActive = true

            // With no last message id yet, this is the first send, so the subscription is started
            // here.
            if (lastMessageId == null) {
                messageSubscriptionRepository.subscribeOnce()
            }

            try {
                return when (message.sender) {
                    "human" -> sendAndProcessHumanMessageMutation(
                        message,
                        source,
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

    suspend fun applyMessageUpdate(message: MessageModelImpl, messageModel: BaseMessageFragment, chat: String) {
        val originalServerId = message.messageId
        val updatedServerId = messageModel.messageId

        if (originalServerId != updatedServerId) {
            // The timer is keyed by the old id's string. It must be cancelled before the id is
            // replaced, or it can no longer be found by that key.
            synchronized(TimerRegistry) {
                TimerRegistry.cancelTimer(originalServerId.toString())
            }
            message.messageId = updatedServerId
        }
        if (message.getText() != messageModel.text) {
            message.textState.value = messageModel.text
            // The gate chooses between refreshing the view and just clearing the input, edit and
            // error state left from the old text.
            if (featureGates.currentGates().refreshOnTextUpdate) {
                refreshMessageView(message)
            } else {
                message.inputState = null
                message.editState.value = null
                message.errorState.value = null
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
            // When the header has no bot, the bot name falls back to the chat argument.
            message.content.value = TypedMessage(
                message.getState(),
                messageModel.messageBotHeaderFragment.bot?.name ?: chat,
                messageStateText
            )
        }
        if (message.role.value != messageModel.sourceType) {
            message.role.value = messageModel.sourceType
        }
        // Any server update ends the optimistic state, whatever else changed.
        message.optimisticState.value = false
        val attachments = Attachment.fromFragment(messageModel.messageAttachmentsFragment)
        if (message.getAttachments() != attachments) {
            message.attachmentList.value = attachments
        }
        message.editedFlag.value = messageModel.hasCitations
        val botInfo =
            SenderBotInfoModel.fromFragment(messageModel.messageBotHeaderFragment)
        message.botState.value = botInfo
        // A command is parsed only when no bot is set, so an existing bot is never replaced.
        if (message.bot == null && messageModel.command != null) {
            message.bot = CommandParser.parseCommand(messageModel)
        }
        if (message.senderName.value != messageStateText) {
            message.senderName.value = messageStateText
            message.content.value = TypedMessage(
                message.getState(),
                null,
                messageStateText
            )
        }
        message.messageCode.value = messageModel.messageCode
    }
}

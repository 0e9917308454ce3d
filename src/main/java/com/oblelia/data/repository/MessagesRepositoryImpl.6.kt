package com.oblelia.data.repository

import ag.k7
import android.content.Context
import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.model.bot.SenderBotInfoModel
import com.oblelia.data.model.chat.ChatModelRepository
import com.oblelia.data.model.logging.FunnelLogger
import com.oblelia.data.model.performance.LazyLogSender
import com.oblelia.data.network.ApolloDataSource
import com.oblelia.data.network.CreateMessagesPayload
import com.oblelia.data.network.NetworkSettingsModel
import com.oblelia.gating.PoeConversationCondition
import com.oblelia.util.Clock
import java.util.WeakHashMap
import poe.graphql.AddMessageBreakMutation
import poe.graphql.CommandEdgeCreateMutation
import poe.graphql.MessageEdgeCreateMutation
import poe.graphql.MessageRetryMutation
import chat.NoneStatus
import status.ChatBreakOperation
import status.CommandMessageCreateStatus
import status.MessageCreateStatus
import status.MessageRetryStatus
import app.graphql.schema.GenerationStatus
import types.MessageRetryStatusType
import app.graphql.schema.MessageSource

class MessagesRepositoryImpl(
    private val context: Context,
    private val apolloClient: ApolloDataSource,
    private val graphqlApi: CreateMessagesPayload,
    private val chat: ChatModelRepository,
    private val cache: PoeUserPayloadUserAdapter,
    private val featureGates: PoeConversationCondition,
    private val performanceTracker: LazyLogSender,
    private val logger: FunnelLogger,
    private val connectionMonitor: NetworkSettingsModel,
    private val clock: Clock,
) : OnsiteReportItem {

    private var currentBot: ChatBotModel? = null

    private var lastMessageId: Long? = null

    private val weakCache: WeakHashMap<Any, Any> = WeakHashMap()

    /**
     * Retry sending a message.
     */

    override suspend fun retryMessage(message: MessageModel): Pair<MessageRetryStatusType, String?>? {

        // Only ChatMessage instances can be retried; any other MessageModel returns null without
        // touching the network.
        val originalMessage = (message as? ChatMessage) ?: return null
        // With no connection the retry mutation is never sent; handleNoNetwork deals with the
        // message and the caller gets null.
        val isNetworkConnected = cache.isConnected()
        if (!isNetworkConnected) {
            handleNoNetwork(originalMessage)
            return null
        }

        // The message is reset to incomplete with its content cleared before the mutation is sent.
        // A failed mutation returns null without restoring it.
        originalMessage.setState(GenerationStatus.incomplete)
        originalMessage.content.value = NoneStatus
        // Logs a deselect and then a select for the same retry, in that order.
        logBotDeselected()
        logBotSelected()

        val messageId = originalMessage.messageId
        // Null when there is no current bot or it has no point limit; the mutation is then sent
        // without a points value.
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
        // The status is logged before the result is returned, so the funnel records every retry
        // the server answered.
        logReceiveFunnel(messageId, MessageRetryStatus(messageIdResult))

        return Pair(
            messageIdResult,
            response.messageRetry.statusMessage,
        )
    }

    private suspend fun sendAndProcessChatBreakMutation(
        userMessage: ChatMessage,
        headId: Long?,
        questionMessage: SenderBotInfoModel?,
    ): Boolean {
        val bot = ensureBot() ?: return false
        // A break needs the id of the message it follows; with no head the call returns false and
        // nothing is sent.
        val previousMessageId = headId ?: return false
        val functionName = "sendAndProcessChatBreakMutation"
        val mutationResult = apolloClient.mutate(
            AddMessageBreakMutation(previousMessageId = previousMessageId),
            "MessagesRepositoryImpl-sendChatBreak",
            false,
        )
        // Failures take two paths: a failed Result goes to handleMutationFailure, and an exception
        // thrown while reading it is only logged. Both return false.
        val response = try {
            mutationResult.getOrElse {
                handleMutationFailure(functionName, userMessage, it)
                return false
            }
        } catch (e: Exception) {
            logMutationError(functionName, e, userMessage)
            return false
        }

        val chatBreakResult = response.addMessageBreak.chatBreak
        val messageCursor = chatBreakResult?.let { edgeData ->
            edgeData.node?.messageFields
        }

        // The sent message is processed through the database dispatcher, and its result becomes
        // this method's return value.
        return getDatabase().dispatcher.k7 {
            processSentMessage(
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
        val bot = ensureBot() ?: return false

        val chatBot = bot.handle
        // The message text is used as the client message id.
        val clientMessageId = userMessage.getText()
        val mutation = CommandEdgeCreateMutation(
            chatBot = chatBot,
            prevMessageId = headId,
            clientMessageId = clientMessageId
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
            CommandMessageCreateStatus(responseResult.commandEdgeCreate.status)

        val messageKey = responseResult.commandEdgeCreate.statusMessage

        val botMessageCursor = responseResult.commandEdgeCreate.bot?.let { edgeData ->
            edgeData.botFields
        }
        val userMessageId = responseResult.commandEdgeCreate.message?.let { messageData ->
            messageData.node?.messageFields
        }
        return getDatabase().dispatcher.k7 {
            processSentMessage(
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
        val bot = ensureBot() ?: return false

        val chatBot = bot.handle
        val clientMessageId = userMessage.getText()

        // Messages with any attachment go through mutateWithAttachments; messages without one use
        // the plain Apollo mutation.
        val isAttachmentsEmpty = userMessage.getAttachments().isEmpty()

        val mutation = MessageEdgeCreateMutation(
            prevMessageId = headId,
            attachments = userMessage.getAttachments()
                .filter { it.fileId == null }  // only attachments without a file id
                .map {
                    it.file.name
                }
                .ifEmpty { null },
            chatBot = chatBot,
            clientMessageId = clientMessageId,
            source = source,
            wfSource = userMessage.wfSource,
            attachmentKeys = userMessage.getAttachments()
                .mapNotNull { it.fileId }
                .ifEmpty { null },
        )

        val functionName = "sendAndProcessHumanMessageMutation"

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

        val botMessageCursor = responseResult.messageEdgeCreate.bot?.let { edgeData ->
            edgeData.botFields
        }
        val userMessageId = responseResult.messageEdgeCreate.message?.let { messageData ->
            messageData.node?.messageFields
        }
        // The botMessageId handed on is read from the chatBreak edge of the response.
        val botMessageId = responseResult.messageEdgeCreate.chatBreak?.let { messageData ->
            messageData.node?.messageFields
        }
        return getDatabase().dispatcher.k7 {
            processSentMessage(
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
}

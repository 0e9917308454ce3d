package com.oblelia.data.repository

import botcommand.CompareCommand
import botcommand.ReactionInfo
import botcommand.StatusResult3
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.model.bot.SenderBotInfoModel
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.logging.FunnelKeyType
import com.oblelia.data.model.logging.FunnelStateEvent
import com.oblelia.data.model.logging.MessageSendException
import com.oblelia.util.TimerRegistry
import poe.graphql.DeleteMessagesMutation
import poe.graphql.LastMessageQuery
import poe.graphql.MessageCancelMutation
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import messages.buildMessage
import networking.executeMutation
import networking.executeQuery
import reporting.uploadLog
import app.graphql.schema.ContentType
import app.graphql.schema.GenerationStatus
import app.graphql.schema.MessageSource
import app.graphql.schema.SourceType
import app.graphql.schema.VoteType

class MessageDetails : ChatDataSource {
    suspend fun isLastMessageEmpty(): Boolean {
        val message = fetchRecentMessages()
        // True when there is no recent message or when the recent one is not empty.
        return message == null || !(message as ChatMessage).isEmpty
    }

    suspend fun syncMessageLength() {
        // Continues only for an existing message that is empty; any other case returns without a
        // request.
        val lastMessage = fetchRecentMessages() as ChatMessage? ?: return
        if (!lastMessage.isEmpty) {
            return
        }
        // The cap is set to the current text length before the cancel request; if the request
        // fails, this value stays.
        lastMessage.maxLength = lastMessage.text.length
        val result = apolloClient.executeMutation(MessageCancelMutation(0, lastMessage.messageId, lastMessage.text.length), "MessagesRepositoryImpl")
        if (result.isSuccess) {
            val data = result.getOrThrow()
            // After the call, a message that is still empty takes the server's length on
            // cancellation; otherwise the cap is cleared to null.
            lastMessage.maxLength = if (lastMessage.isEmpty) data.messageCancel.messageFragment?.messageCancelledFragment?.textLengthOnCancellation else null
        }
    }

    // Logs the send-mutation funnel state and, on success, the message-creation funnel state.
    fun logReceiveFunnel(messageId: Long?, result: StatusResult3) {
        val bot = ensureBot() ?: return
        // The send-mutation state is logged with an empty message id whether or not creation
        // succeeded.
        logger.analytics.sendLog(FunnelStateEvent("poe.message.funnel_state.client_receive_send_mutation_success"), logger.buildParams("", "human") + Pair(FunnelKeyType.botName, bot.nickname))
        if (result.isSuccess()) {
            logger.analytics.sendLog(FunnelStateEvent("poe.message.funnel_state.client_receive_message_creation_success"), logger.buildParams(messageId?.toString() ?: "", "human") + Pair(FunnelKeyType.botName, bot.nickname))
            return
        }
        // A failed result is logged as an exception instead of a creation funnel state.
        logger.logEvent(null, MessageSendException(result))
    }

    suspend fun sendCommand(command: ReactionInfo): Any? {
        val commandText = command.text
        val startSeconds = messageTimeoutSeconds
        // Compare commands use the target bot's per-message point limit, which is null when that
        // bot or its limit is absent.
        val limit = if (command is CompareCommand) (command.bot?.messagePointLimit?.pointsPerMessage) else botContextLimit
        val createMessageRecord = createMessageRecord(commandText, emptyList(), source = "command", startSeconds = startSeconds, contextLimit = limit)
        (createMessageRecord as ChatMessage).bot = command
        return sendWithErrorState(createMessageRecord, null, null)
    }

    suspend fun sendHumanMessage(text: String, chunks: List<TextChunkModel>, source: MessageSource, senderBot: SenderBotInfoModel): Any? {
        // Human messages get extra start seconds, one per estimated chunk.
        val messageRecord = createMessageRecord(text = text, chunks = chunks, source = "human", startSeconds = messageTimeoutSeconds + estimateChunkCount(chunks), contextLimit = botContextLimit)
        return sendWithErrorState(messageRecord, source, senderBot)
    }

    suspend fun createMessage(messageId: Long, text: String, stableId: String, state: SourceType, additionalProperties: GenerationStatus, internalState: List<TextChunkModel>, archiveType: Int, showHeader: VoteType, externallySourced: Boolean, referenceId: List<String>, messageReference: List<CitationSubqueryModel>, restrictVoting: Int?, maxLength: Date?, aNull: Boolean, contextLimit: Int?, startSeconds: SenderBotInfoModel?, stable: ReactionInfo?, estimatedTokenCount: ContentType?, referenceText: String?): ChatMessage {
        val clientMessage = ChatMessage(messageId = messageId, messageText = text, stableId = stableId, sent = state, vote = additionalProperties, chunks = internalState, position = archiveType, health = showHeader, supportsSwipe = externallySourced, sources = referenceId, suggestedBots = messageReference, sumLength = restrictVoting, durationMs = maxLength, canEdit = aNull, messageContextLimit = contextLimit, botInfo = startSeconds, reaction = stable, initialContentType = estimatedTokenCount, refText = referenceText)
        if (featureGates.config().streamingEnabled) {
            refreshMessageView(clientMessage)
        }
        // Stream tracking runs whether or not the streaming gate is on; only the view refresh
        // depends on it.
        startMessageStream(clientMessage)
        return clientMessage
    }

    suspend fun createMessageRecord(text: String, chunks: List<TextChunkModel>, source: String, startSeconds: Int, contextLimit: Int?): MessageModel {
        val messageRecord = buildMessage(text, chunks, source, GenerationStatus.incomplete, startSeconds, contextLimit, null)
        if (featureGates.config().streamingEnabled) {
            refreshMessageView(messageRecord)
        }
        startMessageStream(messageRecord)
        return messageRecord
    }

    // Only messages that are still generating are tracked until their stream ends.
    fun startMessageStream(streamingMsg: ChatMessage) {
        if (streamingMsg.generationStatus == GenerationStatus.incomplete) {
            streamingMsg.selectIndex(0)
            TimerRegistry.scheduleById(streamingMsg.messageId, IsIncompleteCheck(streamingMsg), DebounceTimeoutCheck(this, streamingMsg), streamingMsg.estimatedLines)
        }
    }

    suspend fun deleteMessages(messages: Set<MessageModel>): Boolean {
        // Optimistic messages are excluded from the server mutation; only messages with server ids
        // are sent.
        val messageIds = messages.filter { !(it as ChatMessage).isOptimistic }.map { (it as ChatMessage).messageId }
        // When every selected message is optimistic, they are only removed locally and the call
        // reports success.
        if (messageIds.isEmpty()) {
            dispatchEvent(MessagesToDeleteFilter(messages))
            return true
        }
        // On failure no delete event is dispatched, so the messages stay in local state.
        return if (apolloClient.executeMutation(DeleteMessagesMutation(messageIds), "MessagesRepositoryImpl").isFailure) {
            false
        } else {
            dispatchEvent(MessageDeleteFilter(messages))
            true
        }
    }

    fun ensureBot(): ChatBotModel? {
        val chatBot = currentBot
        if (chatBot == null) {
            // The null is still returned after logging, so callers must handle it.
            AppLogger.uploadLog("MessagesRepositoryImpl-ensureBot", "No bot set for messages repository")
        }
        return chatBot
    }

    fun ensureChatId(): Long? {
        val fromJID = lastMessageId
        if (fromJID == null) {
            AppLogger.uploadLog("MessagesRepositoryImpl-ensureChatId", "No chatId set for messages repository")
        }
        return fromJID
    }

    suspend fun fetchLastMessage() {
        val fromJID = lastMessageId ?: return
        // NetworkOnly skips the cache; a failed query or a missing fragment returns without saving
        // anything.
        val lastMessageFragment = apolloClient.executeQuery(LastMessageQuery(chatId = fromJID), FetchPolicy.NetworkOnly, "MessagesRepositoryImpl-fetchLastMessage").getOrNull()?.chat?.lastMessage?.messageFragment ?: return
        withContext(Dispatchers.Default, MessageFragmentSaver(this, lastMessageFragment))
    }

    suspend fun createPendingMessage(text: String, source: String): ChatMessage? {
        if (text.length <= 0) return null
        // Pending messages are built complete with zero start seconds and zero context limit, and
        // no stream tracking is started.
        val messageRecord = buildMessage(text, emptyList(), source, GenerationStatus.complete, 0, 0, null)
        if (featureGates.config().streamingEnabled) {
            refreshMessageView(messageRecord)
        }
        return messageRecord
    }
}

/*
 * Models one chat message as a set of Compose mutable states, so any UI reading them is redrawn
 * when the text, state, attachments or status change. The sender string decides the kind: human,
 * command and chat break are fixed values, and anything else is a bot. The generation state
 * together with that kind drives the error flags, the recovery action and the display text. The
 * progress status lives in content: the constructor seeds it, and updateTimeoutLevel replaces it.
 */
package com.oblelia.data.repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import botcommand.ReactionInfo
import botcommand.StatusResult3
import chat.BotResponseStatus
import chat.NoneStatus
import chat.ReceiveProgressLevelOne
import chat.ReceiveProgressLevelTwo
import chat.SentProgressLevelOne
import chat.SentProgressLevelTwo
import chat.TypedMessage
import com.oblelia.data.model.bot.SenderBotInfoModel
import com.oblelia.ui.components.MarkdownRenderer
import ka.CUCf.ETulO
import app.graphql.schema.AttachmentTruncationState
import app.graphql.schema.ContentType
import app.graphql.schema.GenerationStatus
import app.graphql.schema.SourceType
import app.graphql.schema.VoteType
import status.isStreaming
import java.util.Date

class ChatMessage(
    messageId: Long,
    initialText: String,
    initialSender: String,
    role: SourceType? = null,
    initialState: GenerationStatus,
    suggestedReplies: List<Any?> = listOf(),
    followupActions: List<Any?> = listOf(),
    timeoutSeconds: Int,
    errorInfo: VoteType? = null,
    optimistic: Boolean = false,
    attachments: List<Any?> = listOf(),
    citations: List<Any?> = listOf(),
    hasCitations: Boolean = false,
    maxLength: Int? = null,
    creationTime: Date = Date(),
    pointPrice: Int?,
    botState: SenderBotInfoModel? = null,
    recommendedBots: List<Any?> = listOf(),
    reactionInfo: ReactionInfo? = null,
    messageStateText: String?,
    contentType: ContentType = ContentType.text_markdown,
    messageCode: String = "",
) : MessageModel {
    /**
     * Fixed at the id given to the constructor; messageId is a var and can be reassigned later,
     * while this value cannot.
     */
    val stableId: Long = messageId
    /**
     * Reads botState each time, so it follows later changes to the bot state.
     */
    val bot: SenderBotInfoModel?
        get() = botState.value
    override var messageId: Long = messageId
    var markwonWrapper: MarkdownRenderer? = null
    var timeoutReported = false
    val suggestedReplies = mutableStateOf(suggestedReplies)
    val textState = mutableStateOf(initialText)
    override var sender: String = initialSender
    val followupActions = mutableStateOf(followupActions)
    val errorInfo = mutableStateOf(errorInfo)
    /**
     * Backs isOptimistic; recoveryAction uses it to choose between retrying and resending an
     * errored human message.
     */
    val optimistic = mutableStateOf(optimistic)
    /**
     * One timeout level per 5 s of the timeout; integer division, e.g. a timeoutSeconds of 12
     * gives 2 and anything below 5 gives 0.
     */
    val timeoutLevelLimit = timeoutSeconds / 5
    val role = mutableStateOf(role)
    val state = mutableStateOf(initialState)
    /**
     * Reads the constructor's botState parameter, not the field declared below. A TypedMessage is
     * built only when the initial state is streaming, and its label falls back to the sender when
     * there is no bot display name.
     */
    val content: MutableState<BotResponseStatus> = mutableStateOf(
        if (initialState.isStreaming()) TypedMessage(
            type = initialState,
            primaryText = botState?.displayName ?: initialSender,
            secondaryText = messageStateText
        ) else NoneStatus.INSTANCE
    )
    val attachments = mutableStateOf(attachments)
    var citations: List<Any?> = citations
    val hasCitations = mutableStateOf(hasCitations)
    /**
     * null means getPreview shows the full text.
     */
    var maxLength: Int? = maxLength
    val creationTime = creationTime
    val pointPrice = pointPrice
    val botState = mutableStateOf(botState)
    /**
     * Holds the last level passed to updateTimeoutLevel and stays 0 until the first call.
     */
    var timeoutLevel = 0
    val pendingEdit: MutableState<String?> = mutableStateOf(null)
    val recommendedBots: MutableState<List<Any?>> = mutableStateOf(recommendedBots)
    var reactionInfo: ReactionInfo? = reactionInfo
    val messageStateText: MutableState<String?> = mutableStateOf(messageStateText)
    val contentType: ContentType = contentType
    val messageCode: MutableState<String> = mutableStateOf(messageCode)
    val attachmentTruncationState: MutableState<AttachmentTruncationState?> = mutableStateOf(null)
    val renderedText: MutableState<Any?> = mutableStateOf(null)
    val parsedBlocks: MutableState<Any?> = mutableStateOf(null)
    /** The outcome of the send mutation of a sent message. */
    val mutationResult: MutableState<StatusResult3?> = mutableStateOf(null)

    fun setContent(content: BotResponseStatus) {
        this.content.value = content
    }

    override val isHuman: Boolean
        get() = sender == "human"
    override val isCommand: Boolean
        get() = sender == "command"
    override val isChatBreak: Boolean
        get() = sender == "chat_break"
    /**
     * Any sender string other than the three fixed values counts as a bot.
     */
    override val isBotMessage: Boolean
        get() = !isHuman && !isChatBreak && !isCommand
    override val isOptimistic: Boolean
        get() = optimistic.value
    override val isIncomplete: Boolean
        get() = state.value == GenerationStatus.incomplete
    /**
     * Cancelled counts as done, so isDone and isError are never both true; incomplete and
     * UNKNOWN__ make both false.
     */
    val isDone: Boolean
        get() = state.value == GenerationStatus.complete || state.value == GenerationStatus.cancelled
    /**
     * The when is exhaustive over GenerationStatus, so adding an enum value will not compile until
     * it is mapped here.
     */
    val isError: Boolean
        get() = when (state.value) {
            GenerationStatus.error -> true
            GenerationStatus.error_llm -> true
            GenerationStatus.error_file_decode -> true
            GenerationStatus.error_user_message_too_long -> true
            GenerationStatus.incomplete -> false
            GenerationStatus.complete -> false
            GenerationStatus.cancelled -> false
            GenerationStatus.UNKNOWN__ -> false
        }
    val attachmentList: List<Any?>
        get() = attachments.value

    override fun getText(): String {
        return textState.value
    }

    /**
     * Truncation happens before the removal and the trim, so the result can be shorter than
     * maxLength. For example, with maxLength 5, the text "  hello" is cut to "  hel" and then
     * trimmed to "hel".
     */
    override fun getPreview(): String {
        val text = getText()
        val maxLength = maxLength
        return (if (maxLength != null) text.take(maxLength) else text).replace(ETulO.pEZUncpgWEe, "").trim()
    }

    override fun getState(): GenerationStatus {
        return state.value
    }

    override fun setState(state: GenerationStatus) {
        this.state.value = state
    }

    /**
     * Level 0 gives a bot message no status; every level above 1 behaves like 2.
     */
    fun updateTimeoutLevel(level: Int) {
        timeoutLevel = level
        // A non-bot message already shows SentProgressLevelTwo at level 1, so it has only two
        // distinct statuses. Negative levels fall into the else branch and behave like 2.
        setContent(
            when (level) {
                0 -> {
                    if (!isBotMessage) SentProgressLevelOne.INSTANCE
                    else NoneStatus.INSTANCE
                }
                1 -> {
                    if (isBotMessage) ReceiveProgressLevelOne.INSTANCE
                    else SentProgressLevelTwo.INSTANCE
                }
                else -> {
                    if (isBotMessage) ReceiveProgressLevelTwo.INSTANCE
                    else SentProgressLevelTwo.INSTANCE
                }
            }
        )
    }

    /**
     * A human message in error is retried if it was confirmed and resent if it was optimistic. A
     * non-optimistic bot message can be regenerated once it is complete, cancelled or errored.
     * Incomplete or UNKNOWN__ bot messages, chat breaks and commands all get null.
     */
    val recoveryAction: SendAction?
        get() = when {
            isHuman && !isOptimistic && isError -> SendAction.RETRY_ERRORED_MESSAGE
            isHuman && isError && isOptimistic -> SendAction.RESEND_OPTIMISTIC_MESSAGE
            isBotMessage && !isOptimistic && (state.value == GenerationStatus.complete || state.value == GenerationStatus.cancelled || isError) -> SendAction.REGENERATE_BOT_RESPONSE
            else -> null
        }

    /**
     * An empty preview becomes "..." only when there are no attachments and no error; messages
     * that are errored or have attachments only show an empty string.
     */
    val displayText: String
        get() {
            var text = getPreview()
            if (text.isEmpty()) {
                text = if (attachmentList.isEmpty() && !isError) "..." else ""
            }
            return text
        }

    override fun toString(): String {
        return "$sender: ${getPreview()}"
    }

    /**
     * Only messageId is compared, so two instances with different text but the same id are equal.
     * hashCode hashes the same field, so reassigning messageId changes both the equality and the
     * hash.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is MessageModel) return false
        return messageId == (other as ChatMessage).messageId
    }

    override fun hashCode(): Int {
        return messageId.hashCode()
    }
}

/**
 * The message class, under the names some members and helpers give it.
 */
typealias MessageModelImpl = ChatMessage
typealias ChatMessageImpl = ChatMessage

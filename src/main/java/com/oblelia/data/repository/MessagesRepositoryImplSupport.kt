package com.oblelia.data.repository

import app.chat.LastMessageFragment
import app.chat.MessageFragment
import app.graphql.schema.SendOutcome
import botcommand.StatusResult
import botcommand.StatusResult3
import com.oblelia.data.model.bot.ChatBotModel
import poe.graphql.RegenerateMessageData
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.model.performance.BotResponseTiming
import com.oblelia.data.model.performance.LazyLogSender

// Members the message repository calls under names of its own.

/** The messages a sent message carries, as files. */
typealias TextChunkModel = Attachment

/**
 * The pending response timings, keyed by the human message's id, that LazyLogSender keeps until
 * they are logged.
 */
@Suppress("UNCHECKED_CAST")
internal val LazyLogSender.timings: HashMap<Any, BotResponseTiming>
    get() = cache as HashMap<Any, BotResponseTiming>

internal val LazyLogSender.store: HashMap<Any, BotResponseTiming>
    get() = timings

/** The id the message had when it was made here, before the server's id replaced it. */
val ChatMessage.localId: Long
    get() = stableId

val ChatMessage.authorNickname: String
    get() = sender

/** The files of the message. */
fun ChatMessage.getAttachments(): List<Attachment> = attachmentList.filterIsInstance<Attachment>()

/** The bot the message was sent to or came from. */
fun ChatMessage.getBot() = bot

fun StatusResult3.isSuccess(): Boolean = isSuccess

/** A message of a chat that had none arrived while the repository was idle. */
object ChatStartedEvent

/** Still being generated, so nothing can be sent after it yet. */
val ChatMessage.isEmpty: Boolean
    get() = isIncomplete

val ChatMessage.text: String
    get() = getText()

/**
 * Takes over the suggestions of the server's last-message part: suggested replies, followup
 * actions and recommended bots.
 */
fun ChatMessage.applyBotInfo(info: LastMessageFragment) {
    suggestedReplies.value = info.suggestedReplies
    followupActions.value = info.followupActions
    recommendedBots.value = info.recommendedBots
}

/**
 * Applies a server update to the message, the current bot's name standing in for a missing one,
 * and the suggestions of its last-message part, as handleMessageUpdate does.
 */
internal suspend fun MessagesRepositoryImpl.applyMessageUpdate(message: ChatMessage, fragment: MessageFragment) {
    applyMessageUpdate(message, fragment.baseMessageFragment, currentBot?.displayName)
    message.applyBotInfo(fragment.lastMessageFragment)
}

/** Shows the message as the latest of the open chat. */
internal fun MessagesRepositoryImpl.storeMessage(message: MessageModel) {
    getBotObject?.latestMessageState?.value = message
}

/** The outcome of a regenerate request, after its funnel state is logged. */
internal fun MessagesRepositoryImpl.processMessage(
    message: ChatMessage,
    bot: ChatBotModel,
    response: RegenerateMessageData,
): Pair<SendOutcome, String> {
    logReceiveFunnel(message.messageId, StatusResult(response.messageRegenerate.status))
    return response.messageRegenerate.status to response.messageRegenerate.statusMessage
}

/** The text the message shows. */
fun ChatMessage.getDisplayText(): String = displayText

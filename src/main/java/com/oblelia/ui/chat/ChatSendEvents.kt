package com.oblelia.ui.chat

import app.graphql.schema.MessageSource
import app.tracking.ActionContext
import com.oblelia.data.model.chat.Attachment

// The chat events ChatViewModel.handleEvent takes that no other class of the files stands for,
// written from that handler's reads and their senders.

/** A text sent as a message with no attachments, e.g. a conversation starter with its source. */
data class SendTextMessageEvent(val text: String, val source: MessageSource?) : ChatEvent()

/** The name the conversation-starter click gives [SendTextMessageEvent]. */
typealias TextMessageUiEvent = SendTextMessageEvent

/** A followup sent again to the bot that offered it. */
data class ResendFollowupEvent(
    val text: String,
    val attachments: List<Attachment>,
    val botName: String,
    val botId: Long?,
) : ChatEvent()

/** A message to send ([ChatMessage] under the names its senders give it). */
internal fun SendMessageEvent(text: String, attachments: List<Any>, metadata: MessageSource?): ChatEvent =
    ChatMessage(text, attachments, metadata)

/** The attachment button: opens the upload modal. */
object UploadAttachmentClickedEvent : ChatEvent()

/** The new-chat button; logged when [shouldLog], under [source]. */
data class NewChatClickedEvent(val shouldLog: Boolean = true, val source: ActionContext? = null) : ChatEvent()

/** The name the latest-message summary click gives [ResendFollowupEvent]. */
typealias LatestMessageEvent = ResendFollowupEvent

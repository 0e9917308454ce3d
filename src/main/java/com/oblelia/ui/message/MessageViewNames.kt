package com.oblelia.ui.message

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.graphql.schema.SourceType
import com.oblelia.data.model.bot.SenderBotInfoModel
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.data.repository.getAttachments
import com.oblelia.gating.PoeGating
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.chat.AttachmentEvent
import com.oblelia.ui.components.BotImageModel
import kotlinx.coroutines.CoroutineScope

/*
 * What the message views (MessageContentKt, MessageBody, MessageSubcomposeMeasure) read under names
 * the message model, the bot's state and the gates hold under others, and the small handlers
 * MessageBody builds for the markdown it draws.
 */

val MessageModel.isBot: Boolean get() = isBotMessage

/** Nothing in the app marks a message hidden, so none is. */
val MessageModel.isHidden: Boolean get() = false

/** The source the message was sent from, which the message keeps as its role. */
val MessageModel.sourceType: MutableState<SourceType?> get() = (this as ChatMessage).role

val MessageModel.followups: MutableState<List<Any?>> get() = (this as ChatMessage).followupActions

val MessageModel.senderBot: SenderBotInfoModel? get() = (this as ChatMessage).bot

/** An error shown in place of the body: the model keeps none apart (MessageBody shows an error state itself). */
val MessageModel.error: String? get() = null

val SenderBotInfoModel.image: BotImageModel get() = imageModel

val PelviVelState.image: BotImageModel get() = imageModel

fun ChatMessage.getDisplayText(): String = displayText

fun Attachment.isImage(): Boolean = isImage

fun ChatMessage.isError(): Boolean = isError

fun ChatMessage.getRawText(): String = getText()

/** A reply with citations offers them under its text. */
val ChatMessage.isActionBarEnabled: MutableState<Boolean> get() = hasCitations

fun ChatMessage.canShowActionBar(): Boolean = isBotMessage

val PoeGating.enableCollapsedHumanMessages: Boolean get() = enableCollapseLongUserMessages

/** The message's attachments (MessageBody's attachments provider). */
typealias MessageAttachments = MessageValueProvider

/** The measure policy of the items under a message's text (MessageBody's footer). */
internal typealias MessageFooterContent = MessageSubcomposeMeasure

/**
 * The height a collapsed message may take: what [maxHeightProvider] allows less the padding and
 * the height of the items under the text.
 */
internal fun CollapsedMaxHeight(maxHeightProvider: () -> Int, padding: Int, footerHeight: MutableIntState): () -> Int =
    { maxHeightProvider() - padding - footerHeight.intValue }

/** Sets whether the message's text holds a markdown image (MessageBody's image check). */
internal class ImageMarkdownCheck(
    private val message: MessageModel,
    private val containsImage: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        containsImage.value = message.getText().contains("![")
    }
}

/** The message's id, as the markdown view's message id provider. */
internal class MarkdownMessageHandler(private val message: MessageModel) : () -> String? {
    override fun invoke(): String = message.messageId.toString()
}

/** A tap on an image in the markdown hands its address on. */
internal class MarkdownImageClick(private val message: MessageModel, private val onImageClicked: (String) -> Unit) : (String) -> Unit {
    override fun invoke(url: String) = onImageClicked(url)
}

internal typealias MarkdownLongPress = LongPressForwardAction
internal typealias MarkdownMaxHeight = CollapsedMaxHeight
internal typealias ParsedResultsMessageHandler = MarkdownMessageHandler
internal typealias ParsedResultsLongPress = LongPressForwardAction
internal typealias ParsedResultsImageClick = MarkdownImageClick
internal typealias ParsedResultsMaxHeight = CollapsedMaxHeight
internal typealias ParsedBodyMessageHandler = MarkdownMessageHandler
internal typealias ParsedBodyLongPress = LongPressForwardAction
internal typealias ParsedBodyImageClick = MarkdownImageClick
internal typealias ParsedBodyMaxHeight = CollapsedMaxHeight

/** A tap on a message's attachment: an image opens in the viewer, any other file opens ([AttachmentEvent]). */
internal class MessageAttachmentClick(private val message: MessageModel, private val onChatEvent: (ChatEvent) -> Unit) : (Attachment) -> Unit {
    override fun invoke(attachment: Attachment) {
        if (attachment.isImage) MessageContextClickHandler({ false }, onChatEvent, message, {})(attachment) else onChatEvent(AttachmentEvent(attachment, message))
    }
}

/** Selects or leaves the message as its check box is checked (SelectableRowLambda's onCheckedChange). */
internal class MessageSelectLambda(private val message: MessageModel, private val onChatEvent: (Any?) -> Unit) : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) = onChatEvent(com.oblelia.ui.chat.MessageChatEvent(message, isSelected, message.isBotMessage))
}

// The provider and callback types of the items under a message's text (MessageSubcomposeMeasure).
typealias VideoPlayerUiStateProvider = () -> Any?
typealias CitationsClickEvent = () -> Unit

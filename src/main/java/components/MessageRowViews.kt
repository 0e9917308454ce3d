package components

import com.oblelia.gating.PoeGatingRoot
import ag.FollowupActions
import ag.MessageMenu
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import composables.ImageSourceButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.theme.AppDimens
import avatar.Avatar
import com.oblelia.R
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.data.repository.SendAction
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.chat.CancelMessageEvent
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.MessageEvent2
import com.oblelia.ui.components.BotImageModel
import com.oblelia.ui.pdl.components.AvatarShape
import com.oblelia.ui.pdl.components.AvatarSize
import composables.RetryButton
import composables.VoteButtons

/*
 * The parts of a message's row that MessageContentKt (Messagescontainer, MessageBodyContent,
 * renderMessageContainer) and MessageSubcomposeMeasure call, written from those calls.
 */

/** A bot's message opens with the bot's avatar and name; [modifier] carries the tap that opens the bot. */
@Composable
fun BotHeader(displayName: String, image: BotImageModel, modifier: Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AppDimens.paddingSmall)) {
        Avatar(displayName, image, AvatarShape.ROUNDED, AvatarSize.XS)
        Text(displayName, style = MaterialTheme.typography.labelLarge)
    }
}

/** The message's error in place of its body; a long press opens its menu. */
@Composable
fun ChatListErrorMessage(error: String, onLongPress: () -> Unit) {
    Text(error, Modifier.pointerInput(Unit) { detectTapGestures(onLongPress = { onLongPress() }) }, color = MaterialTheme.colorScheme.error)
}

/** What stands for a hidden message; a long press opens its menu. */
@Composable
fun HiddenMessagePlaceholder(onLongPress: () -> Unit) {
    Text(stringResource(R.string.message_hidden), Modifier.pointerInput(Unit) { detectTapGestures(onLongPress = { onLongPress() }) })
}

/**
 * A message's menu while [expanded] ([MessageMenu]: copy, share, info, delete). Saving or attaching
 * an image picked in the message ([onSaveImage], [onAttachImage]) is not offered: a picked image is a
 * markdown image's address, which the chat cannot save or attach.
 */
@Composable
fun MessageActionsMenu(
    expanded: Boolean,
    messageModel: MessageModel,
    onChatEvent: (ChatEvent) -> Unit,
    onSaveImage: () -> Unit,
    onAttachImage: () -> Unit,
    modifier: Modifier,
    onDismissRequest: () -> Unit,
) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, modifier = modifier) {
        MessageMenu(messageModel, onDismissRequest, onChatEvent, currentComposer, 0)
    }
}

/** Under a message of the user's that failed to send: its retry button while [shouldShowRetryButtonProvider] allows. */
@Composable
fun MessageFooter(messageModel: MessageModel, shouldShowRetryButtonProvider: () -> Boolean, onChatEvent: (ChatEvent) -> Unit) {
    RetryButton(messageModel, shouldShowRetryButtonProvider, onChatEvent)
}

/**
 * Under a bot's reply: while it comes in (once the server has it), its stop button; once done, its
 * vote button, its regenerate button while [shouldShowRetryButtonProvider] allows, and the follow-up
 * actions it offers (unless the chat's list draws them).
 */
@Composable
fun MessageFooterWithFollowups(
    bot: PelviVelState,
    messageModel: MessageModel,
    followups: List<Any?>,
    shouldShowRetryButtonProvider: () -> Boolean,
    onChatEvent: (ChatEvent) -> Unit,
) {
    val message = messageModel as ChatMessage
    if (message.isIncomplete) {
        // The placeholder shown before the server answers has no id the server knows: nothing to stop yet.
        if (!message.isOptimistic) IconButton(onClick = { onChatEvent(CancelMessageEvent(message)) }, modifier = Modifier.testTag("messageCancel")) {
            Icon(Icons.Filled.Close, stringResource(R.string.message_cancel))
        }
        return
    }
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            VoteButtons(message.errorInfo.value, message, onChatEvent)
            if (shouldShowRetryButtonProvider() && message.recoveryAction == SendAction.REGENERATE_BOT_RESPONSE) {
                IconButton(onClick = { onChatEvent(MessageEvent2(message, null)) }, modifier = Modifier.testTag("messageRegenerate")) {
                    Icon(Icons.Filled.Refresh, stringResource(R.string.message_regenerate))
                }
            }
        }
        // With dynamic messages the chat's list draws the latest reply's follow-ups (ChatMessages).
        if (!PoeGatingRoot.current().enableDynamicMessages) FollowupActions({ followups }, message.messageId, onChatEvent, currentComposer, 0)
    }
}

/**
 * The inline player of a bot message's video. The chat plays a video in its stand-alone player,
 * opened from the attachment (AttachmentEvent), so none is drawn inline.
 */
@Composable
fun VideoPlayerContent(
    model: MessageModel,
    valueProvider: () -> MessageModel,
    onEvent: (ChatEvent) -> Unit,
    videoPlayerUiStateProvider: () -> Any?,
    onVideoCopyURL: (com.oblelia.data.model.chat.Attachment) -> Unit,
    onUploadClick: (com.oblelia.data.model.chat.Attachment) -> Unit,
) {
}

/** An attachment's image (FollowupAttachmentsContent's); [onError] stands in when it fails to load. */
@Composable
fun AttachmentImage(modifier: Modifier, attachment: com.oblelia.data.model.chat.Attachment, onError: @Composable () -> Unit) {
    var failed by remember(attachment.url) { mutableStateOf(false) }
    if (failed) onError() else AsyncImage(attachment.url, attachment.fileInfo.name, modifier, contentScale = ContentScale.Crop, onError = { failed = true })
}

/** A follow-up action's image source as its button ([ImageSourceButton]). */
@Composable
fun FollowupActionImage(imageSource: app.chat.FollowupActionImageSourceFragment, onClick: () -> Unit) {
    ImageSourceButton(imageSource, onClick)
}

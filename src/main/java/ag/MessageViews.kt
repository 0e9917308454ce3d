package ag

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.chat.MessageFollowupActionFragment
import app.graphql.schema.VoteType
import com.oblelia.R
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.LinkClickHandler
import com.oblelia.ui.chat.MessageActionEvent
import com.oblelia.ui.message.ActionButtonComposable
import com.oblelia.ui.message.CopyTextToClipboard
import com.oblelia.ui.message.DeleteMessageAction
import com.oblelia.ui.message.DismissAndSaveImageAction
import com.oblelia.ui.message.IconTextButtonContent2
import com.oblelia.ui.message.MenuItem
import com.oblelia.ui.message.ChatEventMessageHandler
import com.oblelia.ui.message.MessageAttachmentClick
import com.oblelia.ui.message.MessageBody
import com.oblelia.ui.message.MessageMenuContent
import com.oblelia.ui.message.MessageTextAttachmentsComposable
import com.oblelia.ui.message.SaveImageDialogComposable
import com.oblelia.ui.message.ShareMessageAction
import com.oblelia.ui.message.ShareMessageAction2
import com.oblelia.ui.message.VideoPlayerUiState
import com.oblelia.ui.util.compose
import composables.MessageComposables

// Message views in the compiled form their restart lambdas in ui.message call them, written from
// those lambdas and the menu actions beside them.

/**
 * A message's menu: copy its text, share it (starts a share selection), its info (the message
 * code; a fetched message only) and delete (starts a delete selection). Each entry closes the menu.
 */
fun MessageMenu(
    messageModel: MessageModel,
    onDismissRequest: () -> Unit,
    onChatEvent: (ChatEvent) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val c = composer.startRestartGroup(0x4d1a0101)
    c.compose {
        val context = LocalContext.current
        val copied = stringResource(R.string.message_copied)
        MenuItem(R.string.message_copy, null, null, false, CopyTextToClipboard(onDismissRequest, context, messageModel.getText(), copied), currentComposer, 0, 0)
        MenuItem(R.string.message_share, Icons.Filled.Share, null, false, ShareMessageAction(onDismissRequest, onChatEvent, messageModel), currentComposer, 0, 0)
        if (messageModel is ChatMessage) {
            MenuItem(R.string.message_info, Icons.Filled.Info, null, false, ShareMessageAction2(onDismissRequest, onChatEvent, messageModel), currentComposer, 0, 0)
        }
        MenuItem(R.string.delete, Icons.Filled.Delete, null, true, DeleteMessageAction(onDismissRequest, onChatEvent, messageModel), currentComposer, 0, 0)
    }
    c.endRestartGroup()?.updateScope(MessageMenuContent(messageModel, onDismissRequest, onChatEvent, changed))
}

/** A message's text above its attachments (MessageComposables.MessageTextWithAttachments). */
fun MessageTextAttachments(text: String, attachments: List<Attachment>, onClick: () -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x4d1a0102)
    MessageComposables.MessageTextWithAttachments(text, attachments, onClick, c, changed)
    c.endRestartGroup()?.updateScope(MessageTextAttachmentsComposable(text, attachments, onClick, changed))
}

/** Asks whether to save the image: save closes the dialog, then saves; cancel closes it. */
fun SaveImageDialog(onSaveImage: () -> Unit, onDismissRequest: () -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x4d1a0103)
    c.compose {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            title = { Text(stringResource(R.string.message_save_image)) },
            confirmButton = { TextButton(onClick = DismissAndSaveImageAction(onDismissRequest, onSaveImage)) { Text(stringResource(R.string.message_save_image)) } },
            dismissButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.message_dialog_cancel)) } },
        )
    }
    c.endRestartGroup()?.updateScope(SaveImageDialogComposable(onSaveImage, onDismissRequest, changed))
}

/** [buttons.IconTextButton] with a modifier (bit 1 of [default]: left out). */
fun IconTextButton(modifier: Modifier?, iconRes: Int, textRes: Int, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) {
    val c = composer.startRestartGroup(0x4d1a0104)
    c.compose { buttons.IconTextButton(textRes, iconRes, onClick, if ((default and 1) != 0) Modifier else modifier ?: Modifier) }
    c.endRestartGroup()?.updateScope(IconTextButtonContent2(modifier ?: Modifier, iconRes, textRes, onClick, changed, default))
}

/** A follow-up action's label: its title, else its body. */
@Composable
fun MessageFollowupAction(followupAction: MessageFollowupActionFragment) {
    Text(followupAction.title ?: followupAction.body.orEmpty())
}

/** Asks to confirm an up- or downvote of the message; confirming sends the vote and closes the dialog. */
@Composable
fun VoteFeedback(messageModel: MessageModel, upvote: Boolean, onDismissRequest: () -> Unit, onChatEvent: (ChatEvent) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(stringResource(if (upvote) R.string.message_vote_upvote else R.string.message_vote_downvote)) },
        confirmButton = {
            TextButton(onClick = {
                onChatEvent(MessageActionEvent(messageModel, if (upvote) VoteType.upvote else VoteType.downvote, null))
                onDismissRequest()
            }) { Text(stringResource(R.string.feedback)) }
        },
        dismissButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.message_dialog_cancel)) } },
    )
}

/** A message's overflow button (ActionButtonComposable's call). */
fun ActionButton(onClick: () -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x4d1a0105)
    c.compose { IconButton(onClick = onClick) { Icon(Icons.Filled.MoreVert, stringResource(R.string.message_actions)) } }
    c.endRestartGroup()?.updateScope(ActionButtonComposable(changed, onClick))
}

/** A message's body ([MessageBody]: its text, a link going to the chat, over its attachments, which [onSave] saves and [onAttach] attaches to the input). */
@Composable
internal fun MessageContent(
    message: MessageModel,
    attachmentsProvider: () -> List<Attachment>,
    onChatEvent: (ChatEvent) -> Unit,
    videoPlayerUiStateProvider: () -> VideoPlayerUiState,
    onSave: (Attachment) -> Unit,
    onAttach: (Attachment) -> Unit,
) {
    MessageBody(message, {}, LinkClickHandler(onChatEvent), {}, MessageAttachmentClick(message, onChatEvent), {}, onChatEvent, videoPlayerUiStateProvider, onSave, onAttach, ChatEventMessageHandler(message, onChatEvent), { Int.MAX_VALUE })
}

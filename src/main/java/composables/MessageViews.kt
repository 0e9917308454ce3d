package composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.chat.FollowupActionImageSourceFragment
import app.chat.MessageFollowupActionFragment
import app.chat.MessageRecommendedBotsFragment
import app.graphql.schema.VoteType
import app.theme.AppDimens
import botcommand.ReactionInfo
import coil.compose.AsyncImage
import com.oblelia.R
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.MessageEvent2
import com.oblelia.ui.components.BotImageModel
import com.oblelia.ui.message.AttachmentChipLambda
import com.oblelia.ui.message.BotAvatarComposable
import com.oblelia.ui.message.BotAvatarContent
import com.oblelia.ui.message.DismissAndSaveImageAction
import com.oblelia.ui.message.DismissThenClickAction
import com.oblelia.ui.message.LongPressCommandComposable
import com.oblelia.ui.message.MenuItem
import com.oblelia.ui.message.MessageAttachmentContent
import com.oblelia.ui.message.MessageDialogComposable
import com.oblelia.ui.message.MessageTitleLambda
import com.oblelia.ui.message.RecommendedBotsLambda
import com.oblelia.ui.message.VoteButtonsLambda
import com.oblelia.ui.util.compose
import messageviews.MessageActionsSheet

// Message views written from the calls of their wrappers and restart lambdas in ui.message; the
// compiled-form ones register those lambdas as their restart scopes.

/** One attachment of a message, drawn as [MessageAttachmentContent] draws a message's attachments. */
@Composable
fun MessageAttachment(
    attachment: Attachment,
    message: MessageModel,
    index: Int,
    onChatEvent: (ChatEvent) -> Unit,
    videoPlayerUiStateProvider: () -> Any,
    onSave: (Any) -> Unit,
    onAttach: (Any) -> Unit,
) {
    MessageAttachmentContent(message, { listOf(attachment) }, onChatEvent, videoPlayerUiStateProvider, onSave, onAttach)
}

/** A message's whole text, selectable, in a dialog. */
fun messageDialog(messageModel: MessageModel, onDismissRequest: () -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x4d1a0501)
    c.compose {
        Dialog(onDismissRequest = onDismissRequest) {
            Surface { SelectionContainer(Modifier.padding(AppDimens.contentPadding)) { Text(messageModel.getText()) } }
        }
    }
    c.endRestartGroup()?.updateScope(MessageDialogComposable(messageModel, onDismissRequest, changed))
}

/** A message's menu in its sheet ([MessageActionsSheet]). */
@Composable
fun MessageDialog(messageModel: MessageModel, onDismissRequest: () -> Unit, onChatEvent: (ChatEvent) -> Unit) {
    MessageActionsSheet(messageModel, onDismissRequest, onChatEvent, currentComposer, 0)
}

/** An image message's menu entries: save the image, attach it to the input; each closes the menu. */
@Composable
fun MessageDropdownMenuItems(
    messageModel: MessageModel,
    onDismissRequest: () -> Unit,
    onSaveImage: () -> Unit,
    onAttachImage: () -> Unit,
    onChatEvent: (ChatEvent) -> Unit,
) {
    MenuItem(R.string.message_save_image, null, null, false, DismissAndSaveImageAction(onDismissRequest, onSaveImage), currentComposer, 0, 0)
    MenuItem(R.string.message_attach_image, null, null, false, DismissThenClickAction(onDismissRequest, onAttachImage), currentComposer, 0, 0)
}

/** [MessageDropdownMenuItems] in a drop-down menu while [expanded]. */
@Composable
fun ImageActionsDialog(
    expanded: Boolean,
    messageModel: MessageModel,
    onChatEvent: (ChatEvent) -> Unit,
    onSaveImage: () -> Unit,
    onAttachImage: () -> Unit,
    modifier: Modifier,
    onDismissRequest: () -> Unit,
) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, modifier = modifier) {
        MessageDropdownMenuItems(messageModel, onDismissRequest, onSaveImage, onAttachImage, onChatEvent)
    }
}

/** A send-again button while [shouldShowRetryButtonProvider] says so (the view model's retry). */
@Composable
fun RetryButton(message: MessageModel, shouldShowRetryButtonProvider: () -> Boolean, onChatEvent: (ChatEvent) -> Unit) {
    if (shouldShowRetryButtonProvider()) {
        TextButton(onClick = { onChatEvent(MessageEvent2(message, null)) }, modifier = Modifier.testTag("messageRetry")) {
            Text(stringResource(R.string.message_retry))
        }
    }
}

/** A bot message's vote button ([VoteButtons]); hidden while its retry button shows. */
fun VoteButtons(
    botId: Long,
    message: MessageModel,
    voteType: VoteType,
    shouldShowRetryButtonProvider: () -> Boolean,
    onChatEvent: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val c = composer.startRestartGroup(0x4d1a0502)
    if (!shouldShowRetryButtonProvider()) c.compose { VoteButtons(voteType, message, onChatEvent) }
    c.endRestartGroup()?.updateScope(VoteButtonsLambda(botId, message, voteType, shouldShowRetryButtonProvider, onChatEvent, changed))
}

/** [TitledRow] in compiled form (bit 1 of [default]: the modifier was left out). */
fun MessageTitle(
    modifier: Modifier?,
    title: String,
    afterContent: (Composer, Int) -> Unit,
    beforeContent: (Composer, Int) -> Unit,
    textContent: (Composer, Int) -> Unit,
    trailingIconResId: Int,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val c = composer.startRestartGroup(0x4d1a0503)
    val rowModifier = if ((default and 1) != 0) Modifier else modifier ?: Modifier
    c.compose {
        TitledRow(rowModifier, title, trailingIconResId, { afterContent(currentComposer, 0) }, { beforeContent(currentComposer, 0) }, { textContent(currentComposer, 0) }, onClick)
    }
    c.endRestartGroup()?.updateScope(MessageTitleLambda(rowModifier, title, afterContent, beforeContent, textContent, trailingIconResId, onClick, changed, default))
}

/**
 * A follow-up or attachment chip: [title] over [text], the first attachment's image before it and
 * the trailing icon after it; a tap calls [onClick]. Bit 5 of [default]: the modifier was left out.
 */
fun AttachmentChip(
    title: String,
    followupAction: MessageFollowupActionFragment?,
    trailingIconResId: Int,
    text: String?,
    modifier: Modifier?,
    attachments: List<Attachment>?,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val c = composer.startRestartGroup(0x4d1a0504)
    val chipModifier = if ((default and 16) != 0) Modifier else modifier ?: Modifier
    c.compose {
        TitledRow(
            chipModifier, title, trailingIconResId, {},
            { attachments?.firstOrNull { it.isImage }?.let { AsyncImage(it.url, it.fileInfo.name, Modifier.size(40.dp)) } },
            { text?.let { Text(it) } },
            onClick ?: {},
        )
    }
    c.endRestartGroup()?.updateScope(AttachmentChipLambda(title, followupAction, trailingIconResId, text, chipModifier, attachments, onClick, changed, default))
}

/** A follow-up action as a card ([AttachmentChip]). */
@Composable
fun FollowupCard(
    title: String,
    followupAction: MessageFollowupActionFragment,
    trailingIconResId: Int,
    text: String,
    modifier: Modifier,
    attachments: List<Attachment>,
    onClick: () -> Unit,
) {
    AttachmentChip(title, followupAction, trailingIconResId, text, modifier, attachments, onClick, currentComposer, 0, 0)
}

/** A follow-up action's image source: an attachment's image, or the bot's name; a tap calls [onClick]. */
@Composable
fun ImageSourceButton(imageSource: FollowupActionImageSourceFragment, onClick: () -> Unit) {
    val attachment = imageSource.onAttachment?.messageAttachmentFragment
    Row(Modifier.clickable(onClick = onClick)) {
        if (attachment != null) AsyncImage(attachment.url, attachment.name, Modifier.size(40.dp))
        else imageSource.onBot?.let { Text(it.displayName) }
    }
}

/**
 * A titled row: [title] above [beforeContent], [textContent] and [afterContent] side by side, with
 * the [trailingIconResId] icon at the end (0: none); a tap calls [onClick].
 */
@Composable
fun TitledRow(
    modifier: Modifier,
    title: String,
    trailingIconResId: Int,
    afterContent: @Composable () -> Unit,
    beforeContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    Column(modifier.clickable(onClick = onClick).padding(AppDimens.contentPadding)) {
        Text(title, style = MaterialTheme.typography.titleSmall)
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AppDimens.paddingSmall)) {
            beforeContent()
            Column(Modifier.weight(1f)) { textContent() }
            afterContent()
            if (trailingIconResId != 0) Icon(painterResource(trailingIconResId), null)
        }
    }
}

/** A bot's round avatar, in the compiled form BotAvatarComposable calls it (bit 3 of [default]: no modifier). */
fun botAvatar(displayName: String, botImageModel: BotImageModel, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
    val c = composer.startRestartGroup(0x4d1a0901)
    val avatarModifier = if ((default and 4) != 0) Modifier else modifier ?: Modifier
    c.compose { AsyncImage(botImageModel.resolve(), displayName, avatarModifier.size(32.dp).clip(CircleShape)) }
    c.endRestartGroup()?.updateScope(BotAvatarComposable(displayName, botImageModel, avatarModifier, changed, default))
}

/** A bot command's chip: its text; a long press calls [onLongPress] (bit 3 of [default]: no modifier). */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
fun longPressCommand(command: ReactionInfo, onLongPress: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
    val c = composer.startRestartGroup(0x4d1a0505)
    val chipModifier = if ((default and 4) != 0) Modifier else modifier ?: Modifier
    c.compose {
        Surface(chipModifier.combinedClickable(onClick = {}, onLongClick = onLongPress), shape = RoundedCornerShape(8.dp), tonalElevation = 2.dp) {
            Text(command.text, Modifier.padding(AppDimens.contentPadding))
        }
    }
    c.endRestartGroup()?.updateScope(LongPressCommandComposable(command, onLongPress, chipModifier, changed, default))
}

/** The bots a reply recommends ([MessageRecommendedBotsFragment]s): each its avatar and name; a tap hands the bot on. */
fun RecommendedBots(recommendedBotsProvider: () -> Any?, messageIdProvider: () -> Long?, onClick: (Any?) -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x4d1a0506)
    c.compose {
        Column {
            (recommendedBotsProvider() as? List<*>).orEmpty().filterIsInstance<MessageRecommendedBotsFragment>().forEach { bot ->
                Row(
                    Modifier.fillMaxWidth().clickable { onClick(bot) }.padding(AppDimens.contentPadding),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.paddingSmall),
                ) {
                    BotAvatarContent(bot.displayName, bot.botImageInfoFragment)()
                    Text(bot.displayName)
                }
            }
        }
    }
    c.endRestartGroup()?.updateScope(RecommendedBotsLambda(changed, recommendedBotsProvider, messageIdProvider, onClick))
}

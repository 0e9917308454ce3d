package com.oblelia.ui.message

import ag.ActionButton
import ag.MessageMenu
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.oblelia.R
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.chat.BotImageInfoFragment
import app.chat.FollowupActionImageSourceFragment
import app.theme.AppDimens
import com.oblelia.data.model.bot.MentionedBotModel
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.chat.MessageChatEvent
import com.oblelia.ui.util.compose
import composables.ImageSourceButton
import composables.RetryButton

/*
 * Message views written from their restart lambdas (MessageActionsLambda, BotMessageLambda) and
 * callers (FollowupActionsLambda).
 */

/** A message's overflow button ([ActionButton]) opening its menu ([MessageMenu]). */
fun MessageActions(message: MessageModel, onChatEvent: (SendMessageModelChatEvent) -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x4d1a0b01)
    c.compose {
        var expanded by remember { mutableStateOf(false) }
        Box {
            ActionButton({ expanded = true }, currentComposer, 0)
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                MessageMenu(message, { expanded = false }, onChatEvent, currentComposer, 0)
            }
        }
    }
    c.endRestartGroup()?.updateScope(MessageActionsLambda(changed, message, onChatEvent).asRestartLambda())
}

/**
 * A bot a message names: its avatar ([BotAvatarContent]) and name. Shown, it reports its impression
 * (message id, handle, position); a tap hands on its handle.
 */
fun BotMessageItem(
    botDisplayName: String,
    botIndex: Int,
    imageInfo: BotImageInfoFragment,
    mentionedBotModel: MentionedBotModel,
    messageIdProvider: () -> String,
    onImpression: (String, String, Int) -> Unit,
    onClick: (String) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val c = composer.startRestartGroup(0x4d1a0b02)
    c.compose {
        LaunchedEffect(mentionedBotModel.handle) { onImpression(messageIdProvider(), mentionedBotModel.handle, botIndex) }
        Row(
            Modifier.clickable { onClick(mentionedBotModel.handle) }.padding(AppDimens.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppDimens.paddingSmall),
        ) {
            BotAvatarContent(botDisplayName, imageInfo)()
            Text(botDisplayName)
        }
    }
    c.endRestartGroup()?.updateScope(
        BotMessageLambda(botDisplayName, botIndex, imageInfo, mentionedBotModel, messageIdProvider, onImpression, onClick, changed).asRestartLambda(),
    )
}

/** A follow-up action's image source as its button ([ImageSourceButton]), as FollowupActionsLambda calls it. */
fun FollowupActionImage(imageSource: FollowupActionImageSourceFragment, onClick: () -> Unit, composer: Composer, changed: Int) {
    composer.compose { ImageSourceButton(imageSource, onClick) }
}

/**
 * One message of the chat ([renderMessageContainer]) in the compiled form MessageComposableLambda
 * calls it: [showSelection] while messages are selected, [showFullActionBar] for the latest message.
 * Bit 2 of [default]: the modifier was left out.
 */
fun MessageContent(
    messageModel: MessageModel,
    modifier: Modifier?,
    showSelection: Boolean,
    isSelected: Boolean,
    showFullActionBar: Boolean,
    pelviVelStateProvider: () -> Any?,
    shouldShowRetryButtonProvider: () -> Boolean,
    onChatEvent: (SendMessageModelChatEvent) -> Unit,
    videoPlayerUiStateProvider: () -> Any?,
    onAttachExistingAttachment: (Long) -> Unit,
    chatViewHeightProvider: () -> Int,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) {
    val c = composer.startRestartGroup(0x4d1a0b03)
    val rowModifier = if ((default and 2) != 0) Modifier else modifier ?: Modifier
    c.compose {
        renderMessageContainer(
            messageModel, rowModifier, showSelection, isSelected, showFullActionBar, { pelviVelStateProvider() as PelviVelState },
            shouldShowRetryButtonProvider, onChatEvent, { videoPlayerUiStateProvider() as VideoPlayerUiState },
            @Suppress("UNCHECKED_CAST") (onAttachExistingAttachment as (Any) -> Unit), chatViewHeightProvider,
        )
    }
    c.endRestartGroup()?.updateScope(
        MessageComposableLambda(
            messageModel, rowModifier, showSelection, isSelected, showFullActionBar, pelviVelStateProvider, shouldShowRetryButtonProvider,
            onChatEvent, videoPlayerUiStateProvider, onAttachExistingAttachment, chatViewHeightProvider, changed, changed1, default,
        ).asRestartLambda(),
    )
}

/** The message items of the chat's list, in the compiled form ChatMessageItemContent calls them. */
object MessageItems {
    /**
     * One message: a chat break as its label; any other message as [MessageContent].
     * [canShowMessageActionsSheet] says whether its retry and regenerate buttons show.
     */
    @Suppress("UNCHECKED_CAST")
    fun MessageItem(
        messageModel: MessageModel,
        modifier: Modifier?,
        showSelectionBar: Boolean,
        isSelected: Boolean,
        shouldAnimateTyping: Boolean,
        pelviVelStateProvider: () -> Any?,
        canShowMessageActionsSheet: () -> Boolean,
        onChatEvent: (SendMessageModelChatEvent) -> Unit,
        videoPlayerUiStateProvider: () -> Any?,
        onAttachExistingAttachment: Function1<*, Unit>,
        chatViewHeightProvider: () -> Int,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = if (messageModel.isChatBreak) composer.compose { ChatBreakLabel() } else MessageContent(
        messageModel, modifier, showSelectionBar, isSelected, shouldAnimateTyping, pelviVelStateProvider, canShowMessageActionsSheet,
        onChatEvent, videoPlayerUiStateProvider, onAttachExistingAttachment as (Long) -> Unit, chatViewHeightProvider, composer, changed, changed1, default,
    )
}

/** Where the chat's context was cleared: a centred label. */
@Composable
private fun ChatBreakLabel() {
    Text(
        stringResource(R.string.chat_break),
        Modifier.fillMaxWidth().padding(AppDimens.contentPadding).testTag("chatBreak"),
        style = MaterialTheme.typography.labelMedium,
        textAlign = TextAlign.Center,
    )
}

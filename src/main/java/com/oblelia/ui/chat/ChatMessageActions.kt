package com.oblelia.ui.chat

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppDimens
import com.oblelia.R
import com.oblelia.data.repository.ChatMessage as ChatMessageModel
import com.oblelia.data.repository.MessageModel
import com.oblelia.data.repository.SendAction

/**
 * The chat's app-bar actions on its messages: while messages are selected, share them as a link
 * ([ShareSelectedMessagesEvent]) or delete them ([DeleteSelectedMessagesEvent]); otherwise clear the chat's context ([ClearChatContextEvent]),
 * which adds a chat break.
 */
@Composable
internal fun ChatSelectionActions(uiState: ChatSuccessState, onEvent: (ChatEvent) -> Unit) {
    if (uiState.selectedMessages.isNotEmpty()) {
        IconButton(onClick = { onEvent(ShareSelectedMessagesEvent) }, modifier = Modifier.testTag("chatShareSelected")) {
            Icon(Icons.Filled.Share, stringResource(R.string.chat_share_selected))
        }
        IconButton(onClick = { onEvent(DeleteSelectedMessagesEvent) }, modifier = Modifier.testTag("chatDeleteSelected")) {
            Icon(Icons.Filled.Delete, stringResource(R.string.chat_delete_selected))
        }
    } else {
        IconButton(onClick = { onEvent(ClearChatContextEvent) }, modifier = Modifier.testTag("chatClearContext")) {
            Icon(Icons.Filled.Clear, stringResource(R.string.chat_clear_context))
        }
    }
}

/**
 * One message of the chat list: a chat break as its label; any other message as a row that a long
 * press selects or leaves (while some are selected a tap does too; the view model adds the message
 * it pairs with), shown highlighted while selected; a bot reply still coming in with its stop button, a finished
 * one with its regenerate button, a message of the user's that failed to send with its retry button.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun MessageActionsRow(message: MessageModel, uiState: ChatSuccessState, onEvent: (ChatEvent) -> Unit, content: @Composable RowScope.() -> Unit) {
    if (message.isChatBreak) {
        Text(
            stringResource(R.string.chat_break),
            Modifier.fillMaxWidth().padding(AppDimens.contentPadding).testTag("chatBreak"),
            style = MaterialTheme.typography.labelMedium,
            textAlign = TextAlign.Center,
        )
        return
    }
    val selected = message in uiState.selectedMessages
    val toggle = { onEvent(MessageChatEvent(message, !selected, message.isBotMessage)) }
    Row(
        Modifier
            .combinedClickable(onClick = { if (uiState.selectedMessages.isNotEmpty()) toggle() }, onLongClick = toggle)
            .then(if (selected) Modifier.background(MaterialTheme.colorScheme.secondaryContainer) else Modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
        // A bot reply still coming in can be stopped.
        if (message.isBotMessage && message.isIncomplete) {
            IconButton(onClick = { onEvent(CancelMessageEvent(message)) }, modifier = Modifier.testTag("messageCancel")) {
                Icon(Icons.Filled.Close, stringResource(R.string.message_cancel))
            }
        }
        // A finished bot reply can be made again (the view model's retry regenerates it).
        if ((message as? ChatMessageModel)?.recoveryAction == SendAction.REGENERATE_BOT_RESPONSE) {
            IconButton(onClick = { onEvent(MessageEvent2(message, null)) }, modifier = Modifier.testTag("messageRegenerate")) {
                Icon(Icons.Filled.Refresh, stringResource(R.string.message_regenerate))
            }
        }
        // A message of the user's that failed to send can be sent again (RetryMessageEvent).
        val recovery = (message as? ChatMessageModel)?.recoveryAction
        if (recovery == SendAction.RETRY_ERRORED_MESSAGE || recovery == SendAction.RESEND_OPTIMISTIC_MESSAGE) {
            IconButton(onClick = { onEvent(MessageEvent2(message, null)) }, modifier = Modifier.testTag("messageRetry")) {
                Icon(Icons.Filled.Refresh, stringResource(R.string.message_retry))
            }
        }
    }
}

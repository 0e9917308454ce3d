/*
 * Picks the app bar's message buttons from the success state. The only branch is whether
 * selectedMessages is empty, and each button just passes one fixed event object to onEvent.
 */
package com.oblelia.ui.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppDimens
import com.oblelia.R
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.components.video.VideoPlayerUiState
import com.oblelia.ui.message.renderMessageContainer

/**
 * The chat's app-bar actions on its messages: while messages are selected, share them as a link
 * ([ShareSelectedMessagesEvent]) or delete them ([DeleteSelectedMessagesEvent]); otherwise clear the chat's context ([ClearChatContextEvent]),
 * which adds a chat break.
 */
@Composable
internal fun ChatSelectionActions(uiState: ChatSuccessState, onEvent: (ChatEvent) -> Unit) {
    // An empty selection falls through to the single clear-context button. So two buttons show
    // while any message is selected, and one otherwise; for example, three selected messages give
    // share and delete.
    if (uiState.selectedMessages.isNotEmpty()) {
        // The share and delete events take no arguments, so which messages they act on is not sent
        // from this button.
        IconButton(onClick = { onEvent(ShareSelectedMessagesEvent) }, modifier = Modifier.testTag("chatShareSelected")) {
            // The string resource is the icon's content description, which accessibility services
            // read out.
            Icon(Icons.Filled.Share, stringResource(R.string.chat_share_selected))
        }
        IconButton(onClick = { onEvent(DeleteSelectedMessagesEvent) }, modifier = Modifier.testTag("chatDeleteSelected")) {
            Icon(Icons.Filled.Delete, stringResource(R.string.chat_delete_selected))
        }
    } else {
        // This button only appears while nothing is selected.
        IconButton(onClick = { onEvent(ClearChatContextEvent) }, modifier = Modifier.testTag("chatClearContext")) {
            Icon(Icons.Filled.Clear, stringResource(R.string.chat_clear_context))
        }
    }
}


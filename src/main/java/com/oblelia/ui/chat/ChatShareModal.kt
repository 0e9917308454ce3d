package com.oblelia.ui.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import com.oblelia.ui.components.modals.ShareBotOrChatModal

/**
 * The chat's share choice ([ShareBotOrChatModal], which the view model shows for the app bar's
 * share): the bot's link ([ShareBotClickedEvent]) and, when the chat has messages, a selection of
 * them to share ([ChatEventInvokeAction]), as the body of the screen frame's modal sheet.
 */
@Composable
internal fun ChatShareModal(uiState: ChatSuccessState, onEvent: (ChatEvent) -> Unit) {
    val modal = uiState.modalUiModel as? ShareBotOrChatModal ?: return
    val bot = uiState.pelviVelState
    val onShareMessages = remember(onEvent) { ChatEventInvokeAction(onEvent) }
    Column {
        TextButton({ onEvent(ShareBotClickedEvent(bot.shareLink.orEmpty(), bot.botId)) }) { Text(stringResource(R.string.chat_share_bot)) }
        if (modal.hasMessages) TextButton(onShareMessages) { Text(stringResource(R.string.chat_share_messages)) }
    }
}

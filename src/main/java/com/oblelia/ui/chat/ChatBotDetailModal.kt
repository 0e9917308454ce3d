package com.oblelia.ui.chat

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.oblelia.ui.components.modals.BotDetailDefaultModal
import screens.BotScreens

/**
 * The chat's bot detail modal ([BotDetailDefaultModal], which the view model shows for the chat's
 * own bot): a dialog under the modal's title with the bot's details ([BotScreens.botDetails]) as
 * the chat state holds them. Its follow button sends [BotFollowToggledEvent], its points-usage link
 * [ViewPointsUsageClickedEvent]; the overflow menu
 * goes to its chat event; new chat sends [NewChatClickedEvent] (logged) and opens an empty chat with
 * the bot ([BotInfoClickHandler]); dismissing it sends [HideModalEvent].
 */
@Composable
internal fun ChatBotDetailModal(uiState: ChatSuccessState, onEvent: (ChatEvent) -> Unit) {
    val modal = uiState.modalUiModel as? BotDetailDefaultModal ?: return
    val bot = uiState.pelviVelState
    AlertDialog(
        onDismissRequest = { onEvent(HideModalEvent.INSTANCE) },
        confirmButton = {},
        title = { modal.titleResId?.let { Text(stringResource(it)) } },
        text = {
            BotScreens.botDetails(
                bot,
                CanRemoveFromBotListProvider(uiState.canRemoveFromBotList),
                { uiState.enableSendButton },
                { uiState.chatId },
                { uiState.latestChatOfBot },
                {},
                { botId, _ -> onEvent(BotFollowToggledEvent(botId)) },
                BotOverflowMenuInvoker({ state, canRemove -> onEvent(PelviVelStateEvent2(state, canRemove)) }, bot, CanRemoveFromBotListProvider(uiState.canRemoveFromBotList)),
                {},
                { onEvent(NewChatClickedEvent()); BotInfoClickHandler(onEvent)(bot.displayName) },
                {},
                ViewPointsUsageClickAction(onEvent, bot),
                currentComposer,
                0,
                0,
            )
        },
    )
}

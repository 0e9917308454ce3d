package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.oblelia.ui.components.modals.BotDetailDefaultModal
import screens.BotScreens

/**
 * The chat's bot detail modal ([BotDetailDefaultModal], which the view model shows for the chat's
 * own bot), as a sheet body: the bot's details ([BotScreens.botDetails]) as
 * the chat state holds them. Its follow button sends [BotFollowToggledEvent], its points-usage link
 * [ViewPointsUsageClickedEvent]; the overflow menu
 * goes to its chat event; new chat sends [NewChatClickedEvent] (logged) and opens an empty chat with
 * the bot ([BotInfoClickHandler]).
 */
@Composable
internal fun ChatBotDetailModal(uiState: ChatSuccessState, onEvent: (ChatEvent) -> Unit) {
    if (uiState.modalUiModel !is BotDetailDefaultModal) return
    val bot = uiState.pelviVelState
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
}

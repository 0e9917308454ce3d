package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.oblelia.ui.bot.actionbar.BotOverflowMenuContent
import com.oblelia.ui.components.modals.BotOverflowMenu
import com.oblelia.ui.createbot.view.CreateBotMode
import createbot.CreateBotSheet

/**
 * The chat's bot overflow menu ([BotOverflowMenu], which the view model shows for the bot detail's
 * overflow button), as a sheet body: remove from list sends [BotNameUiEvent], edit [EditBotClickedEvent].
 */
@Composable
internal fun ChatBotOverflowModal(uiState: ChatSuccessState, onEvent: (ChatEvent) -> Unit) {
    val modal = uiState.modalUiModel as? BotOverflowMenu ?: return
    val bot = modal.pelviVelState
    BotOverflowMenuContent(
        { modal.canRemoveFromList }, { bot.viewerIsCreator }, { false }, { false },
        { onEvent(BotNameUiEvent(bot.botId, bot.displayName)) }, {}, {}, { onEvent(EditBotClickedEvent.INSTANCE) }, {}, 0,
    ).invoke(currentComposer, 0)
}

/**
 * The chat's edit-bot page (while the chat state's showEditBotWebView holds) for the bot it names;
 * the page's botEdited goes to the view model as a [NamedItemEvent] ([NamedItemEventEmitter]).
 */
@Composable
internal fun ChatEditBotSheet(uiState: ChatSuccessState, onEvent: (ChatEvent) -> Unit) {
    if (!uiState.showEditBotWebView) return
    CreateBotSheet(
        CreateBotMode.EDIT, {}, { onEvent(EditBotDismissedEvent) }, { onEvent(CreatorsClickedEvent.INSTANCE) },
        uiState.botToEditDisplayName.orEmpty(), NamedItemEventEmitter(onEvent, uiState.botToEditDisplayName),
    )
}

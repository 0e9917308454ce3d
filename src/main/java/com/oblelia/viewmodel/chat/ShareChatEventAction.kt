package com.oblelia.viewmodel.chat

import app.tracking.ActionContext
import actions.ActionType
import com.oblelia.ui.chat.AppBarShareButtonClickedEvent
import com.oblelia.ui.components.modals.ShareBotOrChatModal
import app.analytics.ActionContextEvent

class ShareChatEventAction(
    private val viewModel: ChatViewModel,
    private val chatEvent: AppBarShareButtonClickedEvent,
) {
    suspend fun invokeSuspend() {
        // Export formats are offered only when fetching recent messages returns non-null.
        val exportFormats = viewModel.messagesRepository.fetchRecentMessages() != null

        viewModel.showModal(ShareBotOrChatModal(exportFormats = exportFormats))
        // Logged after the modal is shown; chatId is null when there is no current chat.
        viewModel.logSender.log(ActionContextEvent(
            action = ActionType.share_button_click,
            botId = chatEvent.botId,
            bot = null,
            chatId = viewModel.currentChat?.chatId,
            context = ActionContext.nav_bar
        ))
    }
}

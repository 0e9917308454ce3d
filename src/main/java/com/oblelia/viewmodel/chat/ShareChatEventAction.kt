/*
 * Handles the app bar share button by opening the share modal, then logging a share-click
 * analytics event. The event carries the clicked bot id and the current chat id, or null when no
 * chat is open, with nav bar as its source.
 */
package com.oblelia.viewmodel.chat

import app.tracking.ActionContext
import actions.ActionType
import com.oblelia.ui.chat.AppBarShareButtonClickedEvent
import com.oblelia.ui.components.modals.ShareBotOrChatModal
import events.AnalyticsEvent

class ShareChatEventAction(
    private val viewModel: ChatViewModel,
    private val chatEvent: AppBarShareButtonClickedEvent,
) {
    suspend fun invokeSuspend() {
        // Sharing messages is offered only when the chat has a recent message.
        val exportFormats = viewModel.messagesRepository.fetchRecentMessages() != null

        viewModel.showModal(ShareBotOrChatModal(exportFormats))
        viewModel.logSender.send(AnalyticsEvent(
            name = ActionType.share_button_click,
            botId = chatEvent.botId,
            messageId = null,
            chatId = viewModel.currentChat?.chatId,
            source = ActionContext.nav_bar
        ))
    }
}

package com.oblelia.ui.chat

import com.oblelia.data.repository.MessageModel
import outbox.OutgoingMessage
import paywall.PaywallBot

// The chat events ChatViewModel.handleEvent takes that the screen sends about a message, its
// context menu or the points paywall, written from that handler's reads.

data class CancelMessageEvent(val message: MessageModel) : ChatEvent()

data class RetryPendingMessageEvent(val message: OutgoingMessage) : ChatEvent()

data class ShowContextMenuEvent(val target: Any?) : ChatEvent()

data class ContextMenuActionEvent(val action: Any) : ChatEvent()

data class ShowOutOfPointsModalEvent(val bot: PaywallBot) : ChatEvent()

data class UpdateChatSettingsEvent(val isContextOptimizationOn: Boolean?, val pointPriceThreshold: Int?) : ChatEvent()

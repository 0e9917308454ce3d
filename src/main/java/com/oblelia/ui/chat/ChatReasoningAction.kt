package com.oblelia.ui.chat

import hc.SubscriptionEntryPoint

/**
 * Emits a ChatSourceEvent tagged with the chat_reasoning subscription entry point each time it is
 * called.
 */
private class ChatReasoningAction(private val onChatEvent: (ChatEvent) -> Unit) : () -> Unit {
  override fun invoke() {
    onChatEvent(ChatSourceEvent(SubscriptionEntryPoint.chat_reasoning))
  }
}

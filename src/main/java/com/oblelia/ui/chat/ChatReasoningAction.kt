package com.oblelia.ui.chat

import types.SubscriptionEntryPoint

private class ChatReasoningAction(private val onChatEvent: (ChatEvent) -> Unit) : () -> Unit {
  override fun invoke() {
    // Tags the event with the chat_reasoning subscription entry point.
    onChatEvent(ChatEvent.NavigationEvent.ChatSourceEvent(SubscriptionEntryPoint.chat_reasoning))
  }
}

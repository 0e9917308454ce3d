package com.oblelia.ui.chat

/**
 * Sends a new ChatCleanOutUiEvent to the chat event handler on each call.
 */
internal class ChatNewChatDispatcher(private val onChatEvent: (ChatEvent) -> Unit) : () -> Unit {
  override fun invoke() {
    onChatEvent(ChatEvent.ChatCleanOutUiEvent())
  }
}

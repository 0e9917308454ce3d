package com.oblelia.ui.chat

import composables.ChatLayout
import androidx.compose.runtime.Composable

@Composable
internal fun ChatScreenContent(
  chatUiStateProvider: () -> ChatModalState,
  onChatEvent: (ChatEvent) -> Unit,
  onChatListEvent: (ChatEvent) -> Unit,
) {
  // Passes the provider, not a value, so reads happen inside the layout.
  ChatLayout(chatUiStateProvider, onChatEvent, onChatListEvent)
}

package com.oblelia.ui.chat

/**
 * Reports whether a chat id is set; the state must be a ChatSuccessState.
 */
private class ChatHasErrorProvider(private val chatUiState: ChatModalState) : () -> Boolean {
  override fun invoke() = (chatUiState as ChatSuccessState).chatId != null
}

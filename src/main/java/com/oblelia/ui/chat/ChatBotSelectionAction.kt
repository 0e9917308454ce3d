/*
 * Sends a share event with the given text and the bot id, but does nothing unless the state is a
 * ChatSuccessState with a non-null bot state.
 */
package com.oblelia.ui.chat

private class ChatBotSelectionAction(
  private val chatUiState: ChatModalState,
  private val onChatEvent: (ChatEvent) -> Unit,
) : (String) -> Unit {
  override fun invoke(text: String) {
    (chatUiState as? ChatSuccessState)?.pelviVelState?.let { pelviVelState ->
      onChatEvent(BotInfoCardShareClickedEvent(text, pelviVelState.botId))
    }
  }
}

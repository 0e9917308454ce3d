package com.oblelia.ui.chat

/**
 * Reads the per-message point price threshold; the state must be a ChatSuccessState, or the cast
 * throws.
 */
private class ChatPendingCountProvider(private val chatUiState: ChatModalState) : () -> Int? {
  override fun invoke() = (chatUiState as ChatSuccessState).pointPriceThresholdPerMessage
}

package com.oblelia.ui.chat

private class ChatSuccessMessageProvider2(private val chatSuccessUiState: ChatSuccessState) : () -> Boolean {
  override fun invoke(): Boolean {
    // Reads the flag from the state captured at construction, on every call.
    return chatSuccessUiState.isEligibleForSubscription
  }
}

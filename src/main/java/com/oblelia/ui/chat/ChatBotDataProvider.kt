package com.oblelia.ui.chat

internal class ChatBotDataProvider(private val chatUiState: ChatModalState) : () -> MessagePrivacy? {
    /**
     * Throws unless chatUiState is a ChatSuccessState; messagePrivacy may be null.
     */
    override fun invoke(): MessagePrivacy? = (chatUiState as ChatSuccessState).pelviVelState.messagePrivacy
}

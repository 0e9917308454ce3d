/*
 * Returns the message privacy setting held in the chat success state.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.chat.settings.MessagePrivacy

internal class ChatBotDataProvider(private val chatUiState: ChatModalState) : () -> MessagePrivacy? {
    /**
     * Throws ClassCastException unless chatUiState is a ChatSuccessState.
     */
    override fun invoke(): MessagePrivacy? = (chatUiState as ChatSuccessState).pelviVelState.messagePrivacy
}

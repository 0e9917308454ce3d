package com.oblelia.ui.chat

class ChatStatePropertyGetter(private val chatUiState: ChatModalState) : () -> String? {
    /**
     * Throws ClassCastException unless the state is a ChatSuccessState; a null chatId passes
     * through.
     */
    override fun invoke(): String? = (chatUiState as ChatSuccessState).chatId
}

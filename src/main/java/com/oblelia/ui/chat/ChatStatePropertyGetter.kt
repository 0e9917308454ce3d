/*
 * Returns chatId after casting the captured state to ChatSuccessState; any other subtype throws
 * ClassCastException.
 */
package com.oblelia.ui.chat

class ChatStatePropertyGetter(private val chatUiState: ChatModalState) : () -> Long? {
    override fun invoke(): Long? = (chatUiState as ChatSuccessState).chatId
}

/*
 * Returns showEmptyState for a ChatSuccessState, and false for any other state or null.
 */
package com.oblelia.ui.chat

class ChatSuccessFlagProvider(
    private val chatUiState: ChatModalState?,
) : () -> Any? {
    override fun invoke(): Any? = (chatUiState as? ChatSuccessState)?.showEmptyState ?: false
}

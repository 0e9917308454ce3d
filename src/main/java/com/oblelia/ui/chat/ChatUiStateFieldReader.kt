/*
 * Reads showEmptyState from the captured state, which must be a ChatSuccessState.
 */
package com.oblelia.ui.chat

internal class ChatUiStateFieldReader(
    private val chatUiState: ChatModalState,
) : () -> Boolean {

    override fun invoke(): Boolean {
        return ((chatUiState as ChatSuccessState).showEmptyState)
    }
}

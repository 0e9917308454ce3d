/*
 * Reads chatIsDeleted from the captured state, which must be a ChatSuccessState or the cast
 * throws.
 */
package com.oblelia.ui.chat

internal class ChatDeletedReader(
    private val chatUiState: ChatModalState,
) : () -> Boolean {

    override fun invoke(): Boolean {
        return (chatUiState as ChatSuccessState).chatIsDeleted
    }
}

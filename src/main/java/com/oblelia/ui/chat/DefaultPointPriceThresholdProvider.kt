/*
 * Returns the success state's per-message default threshold flag. chatUiState must be a
 * ChatSuccessState, or the cast throws.
 */
package com.oblelia.ui.chat

internal class DefaultPointPriceThresholdProvider(
    private val chatUiState: ChatModalState,
) : () -> Boolean? {

    override fun invoke(): Boolean? {
        val uiState = chatUiState
        return (uiState as ChatSuccessState).isDefaultPointPriceThresholdPerMessage
    }
}

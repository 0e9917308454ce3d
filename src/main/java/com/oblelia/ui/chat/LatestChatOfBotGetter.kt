/*
 * Casts the state to ChatSuccessState on each call and throws ClassCastException for any other
 * state.
 */
package com.oblelia.ui.chat

internal class LatestChatOfBotGetter(
    private val chatUiState: ChatModalState,
) : () -> Any? {
    override fun invoke() = (chatUiState as ChatSuccessState).latestChatOfBot
}

/*
 * Sends a PelviVelStateEvent2 with the success state's bot and removal flag. The cast throws
 * ClassCastException unless the captured state is a ChatSuccessState.
 */
package com.oblelia.ui.chat

class ChatUiStateEventLambda(
    private val chatUiState: ChatModalState,
    private val onChatEvent: (ChatEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        val chatSuccessUiState = chatUiState as ChatSuccessState
        onChatEvent(
            PelviVelStateEvent2(
                chatSuccessUiState.pelviVelState,
                chatSuccessUiState.canRemoveFromBotList
            )
        )
    }
}

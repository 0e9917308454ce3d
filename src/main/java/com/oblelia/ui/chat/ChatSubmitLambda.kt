package com.oblelia.ui.chat

class ChatSubmitLambda(
    private val chatUiState: ChatModalState,
    private val onChatEvent: (ChatEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(s: String) {
        // With a non-success state or a null pelviVelState, the string is dropped and nothing is
        // sent.
        val chatSuccessUiState = chatUiState as? ChatSuccessState
        val pelviVelState = chatSuccessUiState?.pelviVelState
        if (pelviVelState != null) {
            onChatEvent(BotInfoCardShareClickedEvent(s, pelviVelState.botId))
        }
    }
}

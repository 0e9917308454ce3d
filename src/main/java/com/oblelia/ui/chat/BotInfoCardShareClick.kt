package com.oblelia.ui.chat

internal class BotInfoCardShareClick(
    private val chatUiState: ChatModalState,
    private val onChatEvent: (ChatEvent) -> Unit,
) : (String) -> Unit {
    /**
     * Sends nothing unless the state is a ChatSuccessState whose pelviVelState is non-null.
     */
    override fun invoke(link: String) {
        val chatSuccessUiState = chatUiState as? ChatSuccessState
        val pelviVelState = chatSuccessUiState?.pelviVelState
        if (pelviVelState != null) {
            onChatEvent(BotInfoCardShareClickedEvent(link, pelviVelState.botId))
        }
    }
}

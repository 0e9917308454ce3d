package com.oblelia.ui.chat

internal class ChatSuccessMessageProvider(
    private val chatSuccessUiState: ChatSuccessState
) : () -> List<BotSelectorMessage> {
    /**
     * Returns botSelectorFlow from the captured state on each call.
     */
    override fun invoke(): List<BotSelectorMessage> = chatSuccessUiState.botSelectorFlow
}

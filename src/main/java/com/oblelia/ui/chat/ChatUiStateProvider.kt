/*
 * Supplies the bot selector message limit; the state must be a ChatSuccessState or the cast
 * throws.
 */
package com.oblelia.ui.chat

internal class ChatUiStateProvider(private val chatUiState: ChatModalState) : () -> BotSelectorMessageLimit {
    override fun invoke(): BotSelectorMessageLimit = (chatUiState as ChatSuccessState).botSelectorMessageLimit()
}

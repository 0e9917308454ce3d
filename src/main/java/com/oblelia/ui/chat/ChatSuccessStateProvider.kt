/*
 * Returns latestChatOfBot of the success state captured at construction, which may be null.
 */
package com.oblelia.ui.chat

import com.oblelia.data.model.chat.ChatItemModel as Bot

internal class ChatSuccessStateProvider(
    private val chatSuccessUiState: ChatSuccessState,
) : () -> Bot? {
    override fun invoke(): Bot? = chatSuccessUiState.latestChatOfBot
}

/*
 * Casts the captured state to ChatSuccessState, which throws otherwise, and returns
 * computeChatState's result.
 */
package com.oblelia.ui.chat

import composables.computeChatState

class ChatStateLambda(
    private val chatUiState: ChatModalState
) : Function0<ChatUiState?> {
    override operator fun invoke(): ChatUiState? {
        return computeChatState(chatUiState as ChatSuccessState)
    }
}

/*
 * Returns the context-optimization flag after casting the captured state to ChatSuccessState,
 * which throws otherwise.
 */
package com.oblelia.ui.chat

class ChatUiStateLambda(
    private val chatUiState: ChatModalState
) : Function0<Boolean> {
    override operator fun invoke(): Boolean {
        return (chatUiState as ChatSuccessState).isContextOptimizationOn
    }
}

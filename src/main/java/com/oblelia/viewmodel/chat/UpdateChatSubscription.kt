/*
 * Sends the context-optimization setting for the chat and stores the returned subscription flag,
 * but only in a success state.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.ui.chat.ChatSuccessState
import kotlinx.coroutines.flow.update

suspend fun ChatViewModel.updateChatSubscription(
    chatId: Long,
    isOn: Boolean
) {
    // A null result leaves the state untouched.
    chatModelRepository.fetchContextOptimization(
        chatId,
        isOn
    )?.let { isSubscribed ->
        _uiState.update { chatState ->
            if (chatState is ChatSuccessState) chatState.copy(
                isSubscribed = isSubscribed
            )
            else chatState
        }
    }
}

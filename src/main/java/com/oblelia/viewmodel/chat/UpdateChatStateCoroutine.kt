/*
 * Sets the modal chat on the UI state and decides whether the chat view should reset.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.chat.ChatSuccessState
import kotlinx.coroutines.flow.update

internal fun ChatViewModel.updateChatState(botChat: ChatItemModel?) {
    // Only a ChatSuccessState changes. shouldReset is true when the chat IDs differ, for example a
    // null botChat while a current chat exists. Two nulls compare equal and give false.
    uiState.update { state ->
        (state as? ChatSuccessState)?.copy(
            openModal = botChat,
            shouldReset = botChat?.chatId != currentChat?.chatId
        ) ?: state
    }
}

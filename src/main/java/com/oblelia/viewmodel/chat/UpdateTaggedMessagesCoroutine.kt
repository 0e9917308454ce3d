/*
 * Keeps the selected messages in the UI state in step with tagged chat events.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.MessageChatEvent
import kotlinx.coroutines.flow.update

internal suspend fun ChatViewModel.updateTaggedMessages(chatEvent: MessageChatEvent, message: MessageModel) {
    // Only bot events move the selection to the message found by findNextMessage.
    if (chatEvent.isBot)
        selectedMessages = findNextMessage(message)

    // Nothing is written when getCurrentState returns null. Otherwise the copy is built from that
    // snapshot, not from the value update passes in.
    getCurrentState()?.let { curr ->
        _uiState.update {
            curr.copy(
                selectedMessages = selectedMessages
            )
        }
    }
}

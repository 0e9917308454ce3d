/*
 * Handles a message UI event. It fetches the replies for the message, then opens a citations modal
 * keyed by the event's message index.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.repository.MessagesRepositoryImpl
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.MessageUiEvent
import com.oblelia.ui.components.modals.CitationsListModal

internal suspend fun ChatViewModel.loadModal(chatEvent: ChatEvent) {
    (chatEvent as MessageUiEvent).message.let { message ->
        (messagesRepository as MessagesRepositoryImpl).fetchMessageReplies(message.messageId)
        // Replies are fetched even when there are no citations, but an empty citation list opens
        // no modal.
        if (message.citations.isNotEmpty())
            showModal(
                CitationsListModal(
                    chatEvent.messageIndex,
                    message.citations
                )
            )
    }
}

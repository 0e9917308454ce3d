/*
 * Casts the chat event to a message action and sets a message rating from its message, attachment
 * and text, passing an empty string when the text is null.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.repository.MessagesRepositoryImpl
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.MessageActionEvent

class ChatEventHandler(
    private val chatEvent: ChatEvent,
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke() {
        val event = chatEvent as MessageActionEvent
        (viewModel.messagesRepository as MessagesRepositoryImpl).setMessageRating(
            event.message, event.attachment, event.text.orEmpty(),
        )
    }
}

/*
 * Loads a message by id and, if one is found, hands it with the citation number to handleEvent.
 */
package com.oblelia.viewmodel.chat

import android.content.Context
import com.oblelia.ui.chat.MessageUiEvent

suspend fun ChatViewModel.fetchAndHandleMessage(
    messageId: Long,
    context: Context,
    citationNumber: Int?
) {
    // A null result does nothing.
    messagesRepository.fetchMessageById(messageId)?.let { message ->
        handleEvent(context, MessageUiEvent(message, citationNumber))
    }
}

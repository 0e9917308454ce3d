/*
 * Refreshes the chat on the database's dispatcher, then invalidates the pager's source so its
 * pages reload.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.repository.MessagesRepositoryImpl
import kotlinx.coroutines.withContext

suspend fun ChatViewModel.resetMessagesSession() {
    // Throws if the repository is another implementation.
    with(messagesRepository as MessagesRepositoryImpl) {
        val messagesData = getDatabase()
        withContext(messagesData.dispatcher) {
            refreshChat()
        }
    }
    messagesPager?.let {
        it.pagingSource.invalidate()
    }
}

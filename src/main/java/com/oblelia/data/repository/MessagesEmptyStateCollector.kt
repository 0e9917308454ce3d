/*
 * Loads the page of messages before a given message, then reads the stored messages on the store's
 * dispatcher. The callback gets true when none are stored, and the load result is summarised as a
 * page status.
 */
package com.oblelia.data.repository

import com.oblelia.data.model.chat.MessagesPageStatus
import kotlinx.coroutines.withContext

class MessagesEmptyStateCollector(
    private val repository: MessagesRepositoryImpl,
    private val pageSize: Int,
    private val messagesEmptyState: suspend (Boolean) -> Any?
) : suspend (ChatMessage?) -> MessagesPageStatus {

    override suspend fun invoke(message: ChatMessage?): MessagesPageStatus {
        val loadResult = repository.fetchPreviousPage(message, pageSize)
        val onEmptyState = messagesEmptyState
        val store = repository.messageStore
        val storedMessages = withContext(store.dispatcher, LoadStoredMessages(store))
        onEmptyState(storedMessages.isEmpty())
        // FAILURE gives (false, false), SUCCESS_WITH_PREVIOUS_PAGE gives (true, true), and any
        // other result gives (true, false).
        return MessagesPageStatus(
            loadResult != PageLoadResult.FAILURE,
            loadResult == PageLoadResult.SUCCESS_WITH_PREVIOUS_PAGE
        )
    }
}

/*
 * Returns a new PrependIndexedPagingSource for the chat message list on every invocation. Pages of
 * 25 messages are read from the database through ReadDatabaseSuspend. Network pages go through
 * MessagesEmptyStateCollector, which also receives the empty-state setter.
 */
package com.oblelia.data.repository

import com.oblelia.data.model.chat.PrependIndexedPagingSource
import com.oblelia.viewmodel.chat.SetBooleanStateLambda

class ChatPagerFactory(
    private val messageDetails: MessagesRepositoryImpl,
    private val messagesEmptyState: SetBooleanStateLambda,
) : Function0<PrependIndexedPagingSource<ChatMessage>> {
    override operator fun invoke(): PrependIndexedPagingSource<ChatMessage> {
        val tag = "ChatViewModel"
        // The same size goes to both the source and the network collector.
        val pageSize = 25
        return PrependIndexedPagingSource(
            callerName = tag,
            pageSize = pageSize,
            fetchPage = ReadDatabaseSuspend(messageDetails),
            fetchNetworkPage = MessagesEmptyStateCollector(messageDetails, pageSize, messagesEmptyState),
        )
    }
}

package com.oblelia.data.repository

import com.oblelia.data.model.chat.PrependIndexedPagingSource
import com.oblelia.viewmodel.chat.SetBooleanStateLambda

class ChatPagerFactory(
    private val messageDetails: MessagesRepositoryImpl,
    private val messagesEmptyState: SetBooleanStateLambda,
) : Function0<PrependIndexedPagingSource<Int, ChatMessage>> {
    /**
     * Builds a new source on every call. The same pageSize goes to the empty-state collector.
     */
    override operator fun invoke(): PrependIndexedPagingSource<Int, ChatMessage> {
        val tag = "ChatViewModel"
        val pageSize = 25
        return PrependIndexedPagingSource(
            tag = tag,
            pageSize = pageSize,
            dbRead = ReadDatabaseSuspend(messageDetails),
            onEmpty = MessagesEmptyStateCollector(messageDetails, pageSize, messagesEmptyState),
        )
    }
}

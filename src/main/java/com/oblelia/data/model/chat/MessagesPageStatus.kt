package com.oblelia.data.model.chat

/**
 * The answer of a network page fetch: whether it loaded, and whether the server holds earlier
 * messages still (written from MessagesEmptyStateCollector and PrependIndexedPagingSource).
 */
data class MessagesPageStatus(val success: Boolean, val hasMore: Boolean)

/** The same answer under the paging source's name for it. */
typealias MessagesEmptyStateResult = MessagesPageStatus

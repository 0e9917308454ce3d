package com.oblelia.data.repository

import poe.graphql.PaginatedPoeUserCreatedBotsQuery

internal class ChatMessageFactory(private val handle: String): (String?, Int) -> PaginatedPoeUserCreatedBotsQuery {
    override fun invoke(cursor: String?, count: Int): PaginatedPoeUserCreatedBotsQuery {
        // Arguments go in as handle, count, cursor, not in this function's cursor-then-count
        // order.
        return PaginatedPoeUserCreatedBotsQuery(
            handle, count, cursor
        )
    }
}

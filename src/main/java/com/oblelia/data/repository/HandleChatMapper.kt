package com.oblelia.data.repository

import poe.graphql.PaginatedPoeUserFolloweeBotsQuery

class HandleChatMapper(
    private val handle: String
) : Function2<String?, Int, PaginatedPoeUserFolloweeBotsQuery> {

    override fun invoke(
        cursor: String?,
        pageSize: Int
    ): PaginatedPoeUserFolloweeBotsQuery {
        // The query takes handle, pageSize and cursor, not invoke's order.
        return PaginatedPoeUserFolloweeBotsQuery(handle, pageSize, cursor)
    }
}

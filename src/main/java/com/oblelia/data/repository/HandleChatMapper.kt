package com.oblelia.data.repository

import poe.graphql.PaginatedPoeUserFolloweeBotsQuery

class HandleChatMapper(
    private val handle: String
) : Function2<String?, Int, PaginatedPoeUserFolloweeBotsQuery> {

    override fun invoke(
        cursor: String?,
        pageSize: Int
    ): PaginatedPoeUserFolloweeBotsQuery {
        // The query takes pageSize, handle and cursor, not invoke's order.
        return PaginatedPoeUserFolloweeBotsQuery(pageSize, handle, cursor)
    }
}

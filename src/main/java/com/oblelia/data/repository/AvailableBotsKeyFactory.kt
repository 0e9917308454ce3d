package com.oblelia.data.repository

import poe.graphql.PaginatedAvailableBotsQuery

/**
 * The page request of the viewer's bots: [count] bots after [cursor] (the first page when null).
 */
object AvailableBotsKeyFactory : (String?, Int) -> PaginatedAvailableBotsQuery {
    override fun invoke(cursor: String?, count: Int): PaginatedAvailableBotsQuery = PaginatedAvailableBotsQuery(count, cursor)
}

/*
 * Builds explore-bots pagination queries for one fixed category, which may be null, from a cursor
 * and a page size.
 */
package com.oblelia.data.repository

import poe.graphql.ExploreBotsPaginationQuery

class CategoryBotFactory(
    private val category: String?
) : (String?, Int) -> ExploreBotsPaginationQuery {

    override fun invoke(cursor: String?, count: Int): ExploreBotsPaginationQuery {
        return ExploreBotsPaginationQuery(count, cursor, category)
    }
}

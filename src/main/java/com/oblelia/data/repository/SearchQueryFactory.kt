/*
 * Builds a MentionedBotSearchPaginationQuery for the fixed search text, passing the requested
 * count and cursor; a null cursor is passed on as null.
 */
package com.oblelia.data.repository

import kotlin.jvm.internal.Lambda
import poe.graphql.MentionedBotSearchPaginationQuery

class SearchQueryFactory(
    private val query: String
) : Lambda<MentionedBotSearchPaginationQuery>(2), (String?, Int) -> MentionedBotSearchPaginationQuery {
    override fun invoke(cursor: String?, count: Int): MentionedBotSearchPaginationQuery =
        MentionedBotSearchPaginationQuery(query, count, cursor)
}

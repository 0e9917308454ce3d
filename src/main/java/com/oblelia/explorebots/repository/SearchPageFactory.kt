/*
 * Builds the paginated search query for one fixed search text, using the cursor and limit the
 * pager supplies and the repository's search type.
 */
package com.oblelia.explorebots.repository

import poe.graphql.SearchBotsPaginationQuery as SearchQuery

class SearchPageFactory(
    private val repository: SearchRepository,
    private val query: String
) : (String?, Int) -> SearchQuery {
    override fun invoke(cursor: String?, limit: Int): SearchQuery {
        return SearchQuery(query, limit, cursor, repository.type)
    }
}

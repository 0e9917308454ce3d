/*
 * Turns one search response page into LoadData, carrying the mapped items, whether another page
 * exists, and the cursor for the next request.
 */
package com.oblelia.explorebots.repository

import com.oblelia.data.paging.LoadData
import poe.graphql.SearchEntityConnectionData as SearchQueryData

class QueryPagingMapper(private val repository: SearchRepository) :
    (SearchQueryData) -> Result<LoadData> {
    override fun invoke(queryData: SearchQueryData): Result<LoadData> {
        val query = queryData.searchEntityConnection
        // Null edges are dropped, and so are nodes that the result mapper maps to null, so a page
        // can hold fewer items than the limit.
        val edges = query.edges.mapNotNull {
            it?.let { edge -> repository.resultMapper(edge.node) }
        }
        val pageInfo = query.pageInfoFragment.pageInfo
        return Result.success(LoadData(edges, pageInfo.hasNextPage, pageInfo.endCursor))
    }
}

package com.oblelia.explorebots.repository

import com.oblelia.data.paging.LoadData
import queries.SearchQueryData

class QueryPagingMapper(private val repository: SearchRepository) :
    (SearchQueryData) -> Result<LoadData<Any>> {
    /**
     * Nodes that map to null are dropped, so a page can hold fewer items than requested. This
     * never returns a failure.
     */
    override fun invoke(queryData: SearchQueryData): Result<LoadData<Any>> {
        val query = queryData.search
        val edges = query.edges.mapNotNull {
            repository.resultMapper(it.node)
        }
        val pageInfo = query.pageInfo.pageInfoFragment
        return Result.success(LoadData(edges, pageInfo.endCursor, pageInfo.hasNextPage))
    }
}

/*
 * Each call makes a new paging source backed by a new FetchPolicyLoader's load. All instances
 * share one pager source and its cache, so a rebuilt source can answer from pages that earlier
 * loads stored.
 */
package com.oblelia.data.paging

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import errors.QueryFailure

internal class FetchPolicyPagingSourceFactory(
    private val pagerSource: PagerSource,
    private val queryProvider: (String?, Int) -> Query<*>,
    private val fetchPolicy: FetchPolicy,
    private val onQueryFailure: (QueryFailure) -> Unit,
    private val storeInCache: Boolean
) : () -> PagingSourceImpl {
    override fun invoke(): PagingSourceImpl {
        // The same prefixed name serves as the paging source's caller name and the loader's log
        // tag.
        val callerName = "FetchPolicyPagingSourceFactory:${pagerSource.callerName}"
        return PagingSourceImpl(
            callerName = callerName,
            loader = FetchPolicyLoader(
                pagerSource = pagerSource,
                logTag = callerName,
                queryProvider = queryProvider,
                fetchPolicy = fetchPolicy,
                onQueryFailure = onQueryFailure,
                storeInCache = storeInCache
            )::load
        )
    }
}

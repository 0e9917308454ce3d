package com.oblelia.data.paging

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import errors.QueryFailure

/**
 * Each call builds a new paging source with its own loader. All of them share pagerSource and so
 * its page cache and reloader.
 */
internal class FetchPolicyPagingSourceFactory<ModelT : Any>(
    private val pagerSource: PagerSource<ModelT>,
    private val queryProvider: (String?, Int) -> Query<*>,
    private val fetchPolicy: FetchPolicy,
    private val onQueryFailure: (QueryFailure) -> Unit,
    private val storeInCache: Boolean
) : () -> PagingSourceImpl<ModelT> {
    override fun invoke(): PagingSourceImpl<ModelT> {
        // The prefixed caller name is also used as the loader's log tag.
        val callerName = "FetchPolicyPagingSourceFactory:${pagerSource.callerName}"
        return PagingSourceImpl<ModelT>(
            callerName = callerName,
            load = FetchPolicyLoader(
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

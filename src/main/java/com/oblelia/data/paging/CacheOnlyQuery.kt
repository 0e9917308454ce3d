/*
 * Acts as a fallback step that takes a prior error and repeats a query through FetchPolicyLoader
 * with Apollo's CacheOnly policy, which reads only the normalized cache.
 */
package com.oblelia.data.paging

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy

internal class CacheOnlyQuery(
    private val onQueryFailure: (Throwable) -> Unit,
    private val pager: Paging,
    private val query: Query<*>,
    private val storeInCache: Boolean,
    private val key: String,
) : suspend (Throwable) -> Result<NetworkResult<*>?> {
    // The incoming throwable is not used; the query is simply run again against the cache.
    override suspend fun invoke(throwable: Throwable): Result<NetworkResult<*>?> {
        // Failures of this cache read are reported to onQueryFailure through
        // CacheOnlyFailureHandler.
        return FetchPolicyLoader
            .fetchAndCache(
                pager,
                query,
                storeInCache,
                key,
                FetchPolicy.CacheOnly,
                CacheOnlyFailureHandler(onQueryFailure),
            )
    }
}

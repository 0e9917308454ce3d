/*
 * Runs a query straight over the network through FetchPolicyLoader with Apollo's NetworkOnly
 * policy, taking a coroutine scope that it never uses.
 */
package com.oblelia.data.paging

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.CoroutineScope

internal class NetworkOnlyQueryNoCallback(
    private val pager: Paging,
    private val query: Query<*>,
    private val storeInCache: Boolean,
    private val key: String,
) : suspend (CoroutineScope) -> Result<NetworkResult<*>?> {
    override suspend fun invoke(scope: CoroutineScope): Result<NetworkResult<*>?> {
        // ErrorResultHandler returns failures without reporting them, so this class takes no
        // onQueryFailure callback.
        return FetchPolicyLoader
            .fetchAndCache(
                pager,
                query,
                storeInCache,
                key,
                FetchPolicy.NetworkOnly,
                ErrorResultHandler(),
            )
    }
}

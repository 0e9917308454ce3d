/*
 * Owns the shared pieces of one paged query: a main-thread coroutine scope, an in-memory page
 * cache, and an invalidating factory that makes paging sources. Each invoke asks that factory for
 * a fresh PagingSource, so a Pager can call it again after invalidation. The scope and cache live
 * as long as this object, not as long as any one source.
 */
package com.oblelia.data.paging

import com.apollographql.apollo3.api.Query
import androidx.paging.PagingSource
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.network.GraphQLUtil
import androidx.paging.InvalidatingPagingSourceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class PagerSource(
    val graphQLUtil: GraphQLUtil,
    val callerName: String,
    fetchPolicy: FetchPolicy,
    resolver: (String?, Int) -> Query<*>,
    useCache: Boolean,
    val itemKeyOf: (Any) -> Any?,
    onError: (Throwable) -> Unit,
    val itemIdOf: (Any) -> Any?,
    dedupe: (Any, Any) -> Any,
) : () -> PagingSource<String, Any> {

    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    val cache: InMemoryData = InMemoryData(dedupe)

    /**
     * InvalidatingPagingSourceFactory remembers the sources it creates, so one invalidate() call
     * invalidates every one that is still live.
     */
    val pager: InvalidatingPagingSourceFactory<String, Any> = InvalidatingPagingSourceFactory(
        FetchPolicyPagingSourceFactory(this, resolver, fetchPolicy, onError, useCache)
    )

    override fun invoke(): PagingSource<String, Any> {
        return pager.invoke()
    }

    companion object
}

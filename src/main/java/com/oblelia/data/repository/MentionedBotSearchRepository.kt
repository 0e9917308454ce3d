/*
 * Serves paged bot search results for mention queries and keeps up to 20 result flows in an LRU
 * cache keyed by the trimmed query text. A new query gets a Pager over a PagerSource that fetches
 * network-only, with queries built by SearchQueryFactory. The Pager's flow is conflated and cached
 * in the repository's Default-dispatcher scope. A ClearIndexAction holding this repository is
 * registered with the exception tracker.
 */
package com.oblelia.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.data.paging.IgnoreErrorLambda
import com.oblelia.data.paging.KeepExistingLambda
import com.oblelia.data.paging.PagerSource
import com.oblelia.util.UncaughtExceptionTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate

class MentionedBotSearchRepository(
    val client: GraphQLUtil,
    oomMitgation: UncaughtExceptionTracker
) {

    companion object

    val scope = CoroutineScope(kotlinx.coroutines.Dispatchers.Default)
    val queryCache = androidx.collection.LruCache<String, Flow<PagingData<Any>>>(20)

    init {
        oomMitgation.listeners.add(ClearIndexAction(this))
    }

    fun search(query: String): Flow<PagingData<Any>> {
        // Trimming makes " cat" and "cat " share one cache entry.
        val searchText = query.trim()
        val cache = queryCache
        var flow = cache.get(searchText)
        if (flow == null) {
            val config = PagingConfig(pageSize = 10, prefetchDistance = 10, enablePlaceholders = false)
            val fetchPolicy = FetchPolicy.NetworkOnly
            val queryFactory = SearchQueryFactory(searchText)
            val pagingSourceFactory = PagerSource(
                client,
                "MentionedBotSearchRepository",
                fetchPolicy,
                queryFactory,
                false,
                MessageSelector.pageItemsMapper,
                IgnoreErrorLambda,
                MessageSelector.contentSelector,
                KeepExistingLambda
            )
            // conflate lets a slow collector skip intermediate PagingData; cachedIn lets later
            // collectors of the same query reuse pages already loaded.
            flow = Pager(config, null, pagingSourceFactory).flow.conflate().cachedIn(scope)
            cache.put(searchText, flow)
        }
        return flow
    }
}

/*
 * Serves paged search results for one search type, reusing a flow per query text. search trims the
 * text, returns a cached flow if there is one, and otherwise builds a Pager whose source fetches
 * pages from the network. The source uses SearchPageFactory, QueryPagingMapper and the id
 * selector. The cache is shared state that ClearCacheAction empties when the memory tracker fires.
 */
package com.oblelia.explorebots.repository

import androidx.collection.LruCache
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
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.Dispatchers
import app.graphql.schema.ExploreSearchType

class SearchRepository(
    val graphQLUtil: GraphQLUtil,
    oomMitgation: UncaughtExceptionTracker,
    val type: ExploreSearchType,
    idProvider: FieldSelector,
    resultMapper: FieldSelector
) {
    val idProvider: (Any) -> Any? = idProvider
    val resultMapper: (Any) -> Any? = resultMapper
    val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Holds at most 20 query flows; the least recently used one is evicted first.
     */
    val pagingCache = LruCache<String, Flow<PagingData<Any>>>(20)

    init {
        oomMitgation.listeners.add(ClearCacheAction(this))
    }

    fun search(query: String): Flow<PagingData<Any>> {
        val normalizedQuery = query.trim()
        // Text such as "  cat " and "cat" share one entry. A blank query gives an empty flow,
        // which is cached the same way.
        return pagingCache.get(normalizedQuery) ?: (
            if (normalizedQuery.isEmpty()) emptyFlow() else Pager(
                PagingConfig(10, 10, false), null,
                    PagerSource(
                        graphQLUtil,
                        "ExploreSearchHelper",
                        FetchPolicy.NetworkOnly,
                        SearchPageFactory(this, normalizedQuery),
                        false,
                        QueryPagingMapper(this) as (Any) -> Any?,
                        IgnoreErrorLambda,
                        idProvider,
                        KeepExistingLambda
                    )
            ).flow).buffer(-1).cachedIn(scope).also {
            pagingCache.put(normalizedQuery, it)
        }
    }

    companion object
}

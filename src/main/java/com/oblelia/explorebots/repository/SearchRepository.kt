package com.oblelia.explorebots.repository

import androidx.collection.LruCache
import androidx.paging.c4_2
import androidx.paging.d4_2
import androidx.paging.PagingData
import androidx.paging.w2_2
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.data.paging.PagerSource
import com.oblelia.util.UncaughtExceptionTracker
import extensions.cacheIn
import extensions.normalized
import helpers.store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.i_2
import kotlinx.coroutines.flow.p_2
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
    /**
     * Shared flows run in this scope, not in the caller's, so they outlive any single collector.
     */
    val scope = CoroutineScope(Dispatchers.Default)
    val pagingCache = LruCache<String, Flow<PagingData<Any>>>(20)

    init {
        // The tracker's callback list keeps a reference to this repository while the callback
        // stays registered.
        oomMitgation.callbacks.add(ClearCacheAction(this))
    }

    fun search(query: String): Flow<PagingData<Any>> {
        val normalizedQuery = query.normalized()
        // A stored flow is returned as is. Otherwise a new one is built and shared in scope. An
        // empty normalized query gets no pager.
        return pagingCache.c(normalizedQuery) ?: p_2.f(
            if (normalizedQuery.isEmpty()) i_2.a else w2_2(
                c4_2(
                    PagerSource(
                        graphQLUtil,
                        "ExploreSearchHelper",
                        FetchPolicy.NetworkOnly,
                        SearchPageFactory(this, normalizedQuery),
                        queryMapper = QueryPagingMapper(this),
                        idProvider = idProvider
                    ), null
                ), null, d4_2(10, 10, 0, 56)
            ).f, -1, 2
        ).cacheIn(scope).also {
            // Later calls with a query that normalizes the same way get this shared flow instead
            // of starting a new pager.
            pagingCache.store(normalizedQuery, it)
        }
    }

    companion object
}

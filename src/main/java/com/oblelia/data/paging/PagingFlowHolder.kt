/*
 * Exposes a Pager flow over a PagerSource with the cache turned on, errors ignored, and duplicate
 * ids resolved by keeping the item already stored. The Pager starts at a null key and calls the
 * source again for each new PagingSource.
 */
package com.oblelia.data.paging

import com.apollographql.apollo3.api.Query
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.network.GraphQLUtil
import kotlin.concurrent.write
import kotlinx.coroutines.flow.Flow

class PagingFlowHolder internal constructor(
    graphQLUtil: GraphQLUtil,
    callerName: String,
    fetchPolicy: FetchPolicy,
    pagingConfig: PagingConfig,
    resolver: (String?, Int) -> Query<*>,
    itemKeyOf: (Any) -> Any?,
    itemIdOf: (Any) -> Any?,
) {
    val source: PagerSource = PagerSource(
        graphQLUtil,
        callerName,
        fetchPolicy,
        resolver,
        true,
        itemKeyOf,
        IgnoreErrorLambda,
        itemIdOf,
        KeepExistingLambda
    )

    val flow: Flow<PagingData<Any>> = Pager(pagingConfig, null, source).flow

    fun invalidate() {
        val cache = source.cache
        // The cache is emptied under its write lock before the sources are invalidated, so the
        // reload that invalidation triggers cannot pick up pages stored before it.
        cache.lock.write {
            cache.loadDataByKey.clear()
            cache.idToLoadData.clear()
        }
        source.pager.invalidate()
    }
}

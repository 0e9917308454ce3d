/*
 * Loads one page of paged GraphQL data for a key, first from pages already held in the pager
 * source's shared cache and otherwise by running the query under the configured fetch policy. load
 * reads the cache under its read lock. On a miss it builds the query and calls fetchAndCache once
 * or twice, with cache and network in the order the policy sets. fetchAndCache turns a response
 * into page data through the source's item key function and stores it under the write lock. It
 * invalidates the pager when the stored pages change. When the fallback path also fails, or there
 * is none, both exceptions go together to onQueryFailure.
 */
package com.oblelia.data.paging

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.model.logging.AppLogger
import errors.QueryFailure
import graphql.fetchResponse
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import logging.logDebug
import logging.logError
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * Holds per-source settings: fetchPolicy picks the branch in load, and storeInCache is handed
 * unchanged to every fetch.
 */
internal class FetchPolicyLoader(
    private val pagerSource: PagerSource,
    private val logTag: String,
    private val queryProvider: (String?, Int) -> Query<*>,
    private val fetchPolicy: FetchPolicy,
    private val onQueryFailure: (QueryFailure) -> Unit,
    private val storeInCache: Boolean
) {

    /**
     * The opt-in covers getCompleted on the network Deferred in the CacheAndNetwork branch.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun load(nullableKey: String?, loadSize: Int): Result<LoadData> {

        // Cached pages chained from the key through their end cursors while more pages follow
        val cachedLoadDataList = with(pagerSource.cache) {
            lock.read {
                // The key, null included, is looked up as is; a key with no stored page skips the
                // cached path entirely.
                loadDataByKey[nullableKey]?.let { firstLoadData ->
                    buildList {
                        var loadDataInternal: LoadDataInternal? = firstLoadData

                        while (loadDataInternal != null) {
                            add(loadDataInternal)
                            // Example: key null finds page A with hasNextPage true and endCursor
                            // c1, then page c1 with hasNextPage false, giving [A, c1]; if c1 were
                            // not stored the chain would stop at [A].
                            loadDataInternal = if (loadDataInternal.hasNextPage) {
                                loadDataByKey[loadDataInternal.endCursor]
                            } else {
                                null
                            }
                        }
                    }
                }
            }
        }

        cachedLoadDataList?.let { loadDataList ->
            pagerSource.cache.lock.read {
                val loadedValues = ArrayList<Any>()
                for (cachedLoadData in loadDataList) {
                    loadedValues.addAll(cachedLoadData.dataById.values.map { it.data })
                }
                LoadData(
                    data = loadedValues,
                    hasNextPage = loadDataList.last().hasNextPage,
                    endCursor = loadDataList.last().endCursor
                )
            }
        }?.let { loadData ->
            AppLogger.logDebug(logTag) { "Found cached data from $nullableKey" }

            // Any cached chain ends the load here, so no query is built and no fetch runs.
            return Result.success(loadData)
        }

        AppLogger.logDebug(logTag) {
            "No cached data from $nullableKey. Failing over to $fetchPolicy"
        }

        // The query is built only on a cache miss, from the same key and load size.
        val query = queryProvider.invoke(nullableKey, loadSize)

        return when (fetchPolicy) {
            // Cache is tried first and the network only if that fails; if both fail, both
            // exceptions are reported and the network one is returned.
            FetchPolicy.CacheFirst -> fetchAndCache(
                pagerSource = pagerSource,
                query = query,
                storeInCache = storeInCache,
                key = nullableKey,
                fetchPolicy = FetchPolicy.CacheOnly
            ) { cacheException ->
                fetchAndCache(
                    pagerSource = pagerSource,
                    query = query,
                    storeInCache = storeInCache,
                    key = nullableKey,
                    fetchPolicy = FetchPolicy.NetworkOnly
                ) { networkException ->
                    onQueryFailure.invoke(
                        QueryFailure(
                            cacheException = cacheException,
                            networkException = networkException
                        )
                    )
                    Result.failure(networkException)
                }
            }

            FetchPolicy.CacheAndNetwork -> {
                // Serve the cache right away while the network request refreshes the stored pages
                val cacheResult = fetchAndCache(
                    pagerSource = pagerSource,
                    query = query,
                    storeInCache = storeInCache,
                    key = nullableKey,
                    fetchPolicy = FetchPolicy.CacheOnly
                ) { failureCache -> Result.failure(failureCache) }

                // Network fetch starts before the cache result is checked, so the stored pages are
                // refreshed whether or not the cache hit.
                val networkDeferred = pagerSource.scope.async {
                    fetchAndCache(
                        pagerSource = pagerSource,
                        query = query,
                        storeInCache = storeInCache,
                        key = nullableKey,
                        fetchPolicy = FetchPolicy.NetworkOnly
                    ) { failureNetwork -> Result.failure(failureNetwork) }
                }

                if (cacheResult.isSuccess) {
                    // On a cache hit the network result is not returned here; its fetchAndCache
                    // still writes the cache and may invalidate the pager.
                    pagerSource.scope.launch {
                        networkDeferred.await()
                    }
                    cacheResult
                } else {
                    // On a cache miss the load waits for the network; only a network failure
                    // reports, pairing it with the cache exception.
                    networkDeferred.await()
                        .onFailure { failureNetwork ->
                            onQueryFailure.invoke(
                                QueryFailure(
                                    cacheException = cacheResult.exceptionOrNull(),
                                    networkException = failureNetwork
                                )
                            )
                        }

                    // The await above has completed the Deferred, so getCompleted returns the same
                    // result without suspending.
                    networkDeferred.getCompleted()
                }
            }

            FetchPolicy.CacheOnly -> {
                fetchAndCache(
                    pagerSource = pagerSource,
                    query = query,
                    storeInCache = storeInCache,
                    key = nullableKey,
                    fetchPolicy = FetchPolicy.CacheOnly
                ) { exception ->
                    onQueryFailure.invoke(
                        QueryFailure(
                            cacheException = exception,
                            networkException = null
                        )
                    )
                    Result.failure(exception)
                }
            }

            // Mirror of CacheFirst: network first, then cache, and if both fail the cache
            // exception is returned.
            FetchPolicy.NetworkFirst -> fetchAndCache(
                pagerSource = pagerSource,
                query = query,
                storeInCache = storeInCache,
                key = nullableKey,
                fetchPolicy = FetchPolicy.NetworkOnly
            ) { networkException ->
                fetchAndCache(
                    pagerSource = pagerSource,
                    query = query,
                    storeInCache = storeInCache,
                    key = nullableKey,
                    fetchPolicy = FetchPolicy.CacheOnly
                ) { cacheException ->
                    onQueryFailure.invoke(
                        QueryFailure(
                            cacheException = cacheException,
                            networkException = networkException
                        )
                    )
                    Result.failure(cacheException)
                }
            }

            FetchPolicy.NetworkOnly -> {
                fetchAndCache(
                    pagerSource = pagerSource,
                    query = query,
                    storeInCache = storeInCache,
                    key = nullableKey,
                    fetchPolicy = FetchPolicy.NetworkOnly
                ) { exception ->
                    onQueryFailure.invoke(
                        QueryFailure(
                            cacheException = null,
                            networkException = exception
                        )
                    )
                    Result.failure(exception)
                }
            }

            else -> Result.failure(
                IllegalStateException("Should be impossible").also {
                    AppLogger.logError(pagerSource.callerName, it.message ?: "", it)
                }
            )
        }
    }

    companion object {
        /**
         * Any failure, in the fetch or in mapping the response, returns whatever the callback
         * produces, which lets callers chain a second fetch or report the failure.
         */
        internal suspend fun fetchAndCache(
            pagerSource: PagerSource,
            query: Query<*>,
            storeInCache: Boolean,
            key: String?,
            fetchPolicy: FetchPolicy,
            onExceptionFetchDataQuery: suspend (Throwable) -> Result<LoadData>
        ): Result<LoadData> {
            val response = pagerSource.graphQLUtil.fetchResponse(
                query = query,
                fetchPolicy = fetchPolicy,
                callerName = pagerSource.callerName,
                storeInCache = storeInCache
            ).getOrElse {
                return onExceptionFetchDataQuery.invoke(it)
            }

            // itemKeyOf's result is cast to Result<LoadData>, and its failure goes to the same
            // callback as a fetch failure.
            @Suppress("UNCHECKED_CAST")
            val loadData = (pagerSource.itemKeyOf(response) as Result<LoadData>)
                .getOrElse {
                    return onExceptionFetchDataQuery.invoke(it)
                }

            val newLoadData = LoadDataInternal(
                loadData = loadData,
                source = when (fetchPolicy) {
                    // Only CacheOnly and NetworkOnly map to a source tag, and load passes only
                    // these two.
                    FetchPolicy.CacheOnly -> LoadState.CACHE
                    FetchPolicy.NetworkOnly -> LoadState.NETWORK
                    else -> throw IllegalArgumentException()
                },
                idProvider = pagerSource.itemIdOf
            )

            val cache = pagerSource.cache
            // Non-short-circuit or makes insertLoadData run even when removeOldLoadData already
            // reported a change; changed is true if either did.
            val changed = cache.lock.write {
                cache.removeOldLoadData(
                    key = key,
                    loadData = newLoadData
                ) or cache.insertLoadData(
                    key = key,
                    loadData = newLoadData
                )
            }
            if (changed) {
                // Invalidation makes the pager reload so it picks up the changed cache.
                pagerSource.pager.invalidate()
            }

            // The caller gets the mapped page data, not the internal wrapper stored in the cache.
            return Result.success(loadData)
        }
    }
}

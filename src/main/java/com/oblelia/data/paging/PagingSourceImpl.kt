/*
 * Adapts a suspend loader that returns Result<LoadData> into an AndroidX PagingSource keyed by
 * cursor strings. Each load logs the request, calls the loader with the key and load size, and
 * turns success into a Page and failure into a LoadResult.Error.
 */
package com.oblelia.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.oblelia.data.model.logging.AppLogger
import logging.logDebug as d
import logging.logDebug as dLazy

class PagingSourceImpl(
    val callerName: String,
    val loader: suspend (String?, Int) -> Result<LoadData>,
) : PagingSource<String, Any>() {

    /**
     * Returning null makes every refresh start again from the first page, with a null key.
     */
    override fun getRefreshKey(state: PagingState<String, Any>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        val key = params.key
        val loadSize = params.loadSize
        AppLogger.d("PagingSourceImpl", "$callerName: Paging page $key, load size is $loadSize")
        // prevKey is always null, so pages only append; nextKey is the end cursor only while
        // hasNextPage is true, and a null nextKey ends paging.
        return loader(key, loadSize).fold(
            onSuccess = { loadData ->
                AppLogger.dLazy("PagingSourceImpl", LoadStartLogLambda(this, key, loadSize, loadData))
                LoadResult.Page(loadData.data, null, if (loadData.hasNextPage) loadData.endCursor else null)
            },
            onFailure = { error ->
                AppLogger.dLazy("PagingSourceImpl", LoadFailureLogLambda(this, key, loadSize, error))
                LoadResult.Error(error)
            }
        )
    }

    companion object
}

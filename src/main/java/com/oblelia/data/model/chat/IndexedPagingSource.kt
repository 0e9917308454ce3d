package com.oblelia.data.model.chat

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.oblelia.data.model.logging.AppLogger
import logging.logDebug
import logging.logError
import kotlin.math.min

/**
 * Pages are read from an in-memory list and grown through networkLoader, which is given the last
 * item held in memory, or null while none is.
 */
class IndexedPagingSource<T : Any>(
    private val tag: String,
    private val pageSize: Int,
    private val itemsProvider: () -> List<T>,
    private val networkLoader: suspend (T?) -> LoadDataResult,
) : PagingSource<Int, T>() {

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        // Try to find the page key of the closest page to anchorPosition, from
        // either the prevKey or the nextKey; prefer holes before anchorPosition
        // since we want to load data from that ASAP.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> = loadPageData(params)

    private suspend fun loadPageData(params: LoadParams<Int>): LoadResult<Int, T> {
        // Start refresh at page 1 if undefined.
        val pageNumber = params.key ?: 1

        AppLogger.logDebug(TAG, "$tag: Paging page $pageNumber, page size is $pageSize")

        val data = mutableListOf<T>()
        var networkResult: LoadDataResult?

        val itemsWrapper = itemsProvider.invoke()
        // Page N starts at (N-1)*pageSize. With pageSize 20, page 3 covers indices 40 to 59.
        val pageIndex = (pageNumber - 1) * pageSize
        if(itemsWrapper.size < pageIndex + pageSize)
        {
            val memorySize = itemsWrapper.size
            AppLogger.logDebug(TAG, "$tag: Not enough data in memory memorySize:$memorySize < pageIndex:$pageIndex + pageSize:$pageSize, requesting more data from network")
            val lastItem = itemsWrapper.lastOrNull()
            // The loader is expected to extend the list that itemsProvider returns. A failed load
            // fails the whole page.
            val result = networkLoader.invoke(lastItem)
            // Load more data
            // Fail the load if the network request did not succeed
            networkResult =  if(result.success) result else return LoadResult.Error(Exception("Error loading new paging data from network"))
        }
        else {
            networkResult = null
        }

        // The list is re-read after a network load so the newly added items are included.
        val memoryData = if (networkResult != null) itemsProvider.invoke() else itemsWrapper

        // When the start index is past the end, the page is returned empty.
        if (pageIndex < memoryData.size) {
            try {
                data.addAll(memoryData.slice(pageIndex until min(pageIndex + pageSize, memoryData.size)))
            } catch (exception: Exception) {
                AppLogger.logError(TAG, "$tag Exception trying to fetch load data for paging", exception)
                return LoadResult.Error(exception)
            }
        }

        val prevKey = if (pageNumber <= 1) null else pageNumber - 1
        // An explicit hasNextPage from the network wins. Otherwise a full page implies another may
        // follow.
        val nextKey = if(networkResult != null && networkResult.hasNextPage != null) if(networkResult.hasNextPage) pageNumber + 1 else null
        else if (data.size >= pageSize) pageNumber + 1 else null
        AppLogger.logDebug(TAG, "$tag: Returning ${data.size} elements, prev page $prevKey, next page $nextKey")
        return LoadResult.Page(
            data = data.toList(),
            prevKey = prevKey,
            nextKey = nextKey
        )
    }

    companion object {
        private const val TAG = "IndexedPagingSource"
    }
}

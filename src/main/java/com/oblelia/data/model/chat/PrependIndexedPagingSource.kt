package com.oblelia.data.model.chat

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.oblelia.data.model.logging.AppLogger
import kotlin.math.max
import kotlin.math.min
import logging.logDebug
import logging.logError

// Pages backwards through the data held in the database: page indices are negative and count back
// from the end of the list, and more data is fetched from the network when a page is not in memory yet.
class PrependIndexedPagingSource<Value : Any>(
	private val callerName: String,
	private val pageSize: Int,
	private val fetchPage: suspend () -> List<Value>,
	private val fetchNetworkPage: suspend (Value?) -> MessagesEmptyStateResult
) :
	PagingSource<Int, Value>() {

	companion object {
		private const val TAG = "PrependIndexedPagingSource"
	}

	/**
	 * Both neighbour keys lead back to the anchor page's own index: prevKey + 1 or nextKey - 1.
	 */
	override fun getRefreshKey(state: PagingState<Int, Value>): Int? {
		val anchorPosition: Int = state.anchorPosition ?: return null
		val currentPage: LoadResult.Page<Int, Value>? = state.closestPageToPosition(anchorPosition)
		val prevKey = currentPage?.prevKey
		if (prevKey != null) {
			return (prevKey + 1);
		}
		val nextKey = currentPage?.nextKey
		return nextKey?.minus(1)
	}

	override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
		return loadPage(params)
	}

	private suspend fun loadPage(params: LoadParams<Int>): LoadResult<Int, Value> {
		// Page index being requested
		val requestedPageIndex = params.key ?: -1
		AppLogger.logDebug(
			TAG,
			"$callerName: Paging page $requestedPageIndex, page size is $pageSize"
		)
		// Data currently held in the database
		val databaseData = fetchPage.invoke()
		// The requested page is already in memory
		if (((requestedPageIndex * pageSize + databaseData.size) >= 0)) {
			// Page p covers rows p * pageSize + size until that plus pageSize, capped at size;
			// with 50 rows and pageSize 20, page -1 is rows 30 until 50 and page -2 is rows 10
			// until 30.
			val dataPage =
				databaseData.subList(
					requestedPageIndex * pageSize + databaseData.size,
					min(
						requestedPageIndex * pageSize + databaseData.size + pageSize,
						databaseData.size
					)
				)
			// A short page means the start of the list was reached, so no earlier key; page -1 is
			// the newest page and has no next key.
			return LoadResult.Page(
				data = dataPage.toList(),
				prevKey = if (dataPage.size >= pageSize) requestedPageIndex - 1 else null,
				nextKey = if (requestedPageIndex + 1 >= 0) null else requestedPageIndex + 1,
			)
		}
		// There is not enough data fetched in memory to reach the required page. Fetch more page data
		// from the network.
		AppLogger.logDebug(
			TAG, "$callerName: Not enough data in memory " +
					"memorySize:${databaseData.size} < pageIndex:${requestedPageIndex * pageSize + databaseData.size}" +
					" + pageSize:$pageSize" +
					", requesting more data from network"
		)
		// The first (oldest) row is passed to the network fetch, which loads the page before it; with
		// no rows in the database none is passed and the newest page is loaded.
		val firstElement = databaseData.firstOrNull()
		val networkResponse: MessagesEmptyStateResult =
			fetchNetworkPage.invoke(firstElement)
		if (!networkResponse.success) {
			return LoadResult.Error(Exception("Error loading new paging data from network"))
		} else {
			// Rows are read again after the fetch so indices use the grown list; the start is
			// clamped to 0 so a partial oldest page is returned.
			val updatedData = fetchPage.invoke()
			val pageStartIndex = requestedPageIndex * pageSize + updatedData.size
			val firstElementIndex = max(pageStartIndex, 0)
			val firstElementAfterIndex = min(pageStartIndex + pageSize, updatedData.size)
			// slice throws on an invalid range, and that is returned as a load error instead of
			// propagating.
			val newPageData = try {
				updatedData.slice(
					firstElementIndex until firstElementAfterIndex
				)
			} catch (e: Exception) {
				AppLogger.logError(
					TAG,
					"$callerName Exception trying to fetch load data for paging",
					e
				)
				return LoadResult.Error(e)
			}
			// Earlier pages are offered only while the network reports more data.
			val previousPageKey =
				if (networkResponse.hasMore) requestedPageIndex - 1 else null
			val nextPageKey = if (requestedPageIndex + 1 < 0) requestedPageIndex + 1 else null
			AppLogger.logDebug(
				TAG,
				"$callerName: Returning " +
						"${newPageData.size} elements, prev page $previousPageKey, next page $nextPageKey"
			)
			return LoadResult.Page(
				data = newPageData.toList(),
				prevKey = previousPageKey,
				nextKey = nextPageKey
			)
		}
	}
}

/*
 * Builds a debug message for a successful page load, giving the caller, key and size.
 */
package com.oblelia.data.paging

internal class LoadStartLogLambda(
    private val pagingSource: PagingSourceImpl,
    private val key: String?,
    private val loadSize: Int,
    private val loadData: LoadData,
) : () -> String {

    override fun invoke(): String {
        // Matches the nextKey handed to Paging: the end cursor only when another page exists,
        // otherwise null.
        val nextKey = if (loadData.hasNextPage) loadData.endCursor else null
        return "${pagingSource.callerName}: load with key=$key, loadSize=$loadSize, nextKey=$nextKey"
    }
}

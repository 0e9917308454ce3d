/*
 * On each call, builds a message naming the caller, key, load size and exception of a failed page
 * load.
 */
package com.oblelia.data.paging

internal class LoadFailureLogLambda(
    private val pagingSource: PagingSourceImpl,
    private val key: String?,
    private val loadSize: Int,
    private val exception: Throwable,
) : () -> String {

    override fun invoke(): String {
        return "${pagingSource.callerName}: load with key=$key, loadSize=$loadSize failed: $exception"
    }
}

/*
 * Waits on an already started query job, ignoring the scope it is passed, then reacts to the job's
 * result.
 */
package com.oblelia.data.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class AwaitNetworkResult(
    private val networkResultJob: Deferred<Result<NetworkResult<*>?>>,
    private val pager: Paging,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failure Result is dropped here without calling loadNext.
        networkResultJob.await().onSuccess {
            pager.pager.loadNext()
        }
    }
}

/*
 * Handles a failed watch query for a Flow of Result. Cancellation is rethrown so that it still
 * stops the coroutine. Every other error is logged under "tag-name", and all but ignorable
 * timeouts are emitted as Result.failure.
 */
package com.oblelia.data.network

import errors.TimeoutApolloException
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException
import support.isIgnorable
import support.logError

class WatchQueryErrorHandler(private val tag: String, private val name: String) {
    suspend operator fun <D> invoke(collector: FlowCollector<Result<D>>, error: Throwable) {
        if (error is CancellationException) {
            throw error
        }
        logError(
            "$tag-$name",
            "Watch query $name failed: $error",
            error,
        )
        if (error is TimeoutApolloException && isIgnorable(error)) {
            return
        }
        collector.emit(Result.failure(error))
    }
}

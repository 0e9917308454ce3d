/*
 * Reports a failure to onQueryFailure, then hands it back to the caller as a failed Result.
 */
package com.oblelia.data.paging

internal class DefaultFailureHandler(
    private val onQueryFailure: (Throwable) -> Unit,
) : suspend (Throwable) -> Result<Nothing> {
    override suspend fun invoke(e: Throwable): Result<Nothing> {
        onQueryFailure(e)
        return Result.failure(e)
    }
}

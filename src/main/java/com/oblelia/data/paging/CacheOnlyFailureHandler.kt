/*
 * Handles failures of cache-only fetches by reporting the error to onQueryFailure, then returning
 * it as a failed Result.
 */
package com.oblelia.data.paging

internal class CacheOnlyFailureHandler(
    private val onQueryFailure: (Throwable) -> Unit,
) : suspend (Throwable) -> Result<Nothing> {
    override suspend fun invoke(e: Throwable): Result<Nothing> {
        onQueryFailure(e)
        return Result.failure(e)
    }
}

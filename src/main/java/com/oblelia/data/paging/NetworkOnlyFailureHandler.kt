/*
 * Handles failures of network-only fetches by passing the error to onQueryFailure before returning
 * it as a failed Result.
 */
package com.oblelia.data.paging

internal class NetworkOnlyFailureHandler(
    private val onQueryFailure: (Throwable) -> Unit,
) : suspend (Throwable) -> Result<Nothing> {
    override suspend fun invoke(e: Throwable): Result<Nothing> {
        onQueryFailure(e)
        return Result.failure(e)
    }
}

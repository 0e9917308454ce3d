/*
 * Reports the error to onQueryFailure first, then returns it wrapped as a failed Result.
 */
package com.oblelia.data.paging

internal class FallbackFailureHandler(
    private val onQueryFailure: (Throwable) -> Unit,
) : suspend (Throwable) -> Result<Nothing> {
    override suspend fun invoke(e: Throwable): Result<Nothing> {
        onQueryFailure(e)
        return Result.failure(e)
    }
}

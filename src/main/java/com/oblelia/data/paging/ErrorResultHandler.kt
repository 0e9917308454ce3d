/*
 * Turns an error into a failed Result without reporting it; Result<Nothing> fits any Result type.
 */
package com.oblelia.data.paging

internal class ErrorResultHandler : suspend (Throwable) -> Result<Nothing> {
    override suspend fun invoke(e: Throwable): Result<Nothing> {
        return Result.failure(e)
    }
}

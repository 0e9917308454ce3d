/*
 * Builds a debug message naming the cache key, which may be null.
 */
package com.oblelia.data.paging

internal class CachedDataLogLambda(
    private val key: String?,
) : () -> String {

    override fun invoke(): String {
        return "Returning cached data for key=$key"
    }
}

/*
 * Builds a log line naming the cache key and the Apollo fetch policy, and only does so when
 * invoked.
 */
package com.oblelia.data.paging

import com.apollographql.apollo3.cache.normalized.FetchPolicy

internal class CacheMissMessage(
    private val key: String,
    private val fetchPolicy: FetchPolicy,
) : () -> String {
    override fun invoke(): String {
        return "In-memory cache miss for key=$key, performing query with $fetchPolicy"
    }
}

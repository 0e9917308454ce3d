package com.oblelia.di

import com.apollographql.apollo3.cache.normalized.api.a_2
import com.apollographql.apollo3.cache.normalized.api.k_2
import com.apollographql.apollo3.cache.normalized.api.n_2

// Type 0 forwards to the next cache while the guard allows it; type 1 wraps a lazily created SQL cache.
class NormalizedCacheDelegate : k_2 {
    private val type: Int
    private val delegate: Any

    /**
     * Type 0: the clear guard decides whether clears are forwarded down the chain.
     */
    constructor(clearGuard: ClearGuard) {
        type = 0
        delegate = clearGuard
    }

    /**
     * Type 1: the SQL cache is created on first access, not at construction.
     */
    constructor(context: ViewHost) {
        type = 1
        delegate = lazy(CacheCreatorLambda(context))
    }

    /**
     * This cast holds only for type 1, where the delegate is the lazy.
     */
    private val sqlCache: com.apollographql.apollo3.cache.normalized.sql.c_2
        get() {
            return (delegate as Lazy<com.apollographql.apollo3.cache.normalized.sql.c_2>).value
        }

    override fun a(key: String, cacheHeaders: a_2): n_2? {
        return when (type) {
            // If there is no next cache, a read returns null, which counts as a miss.
            0 -> a?.a(key, cacheHeaders)
            else -> sqlCache.a(key, cacheHeaders)
        }
    }

    override fun b(keys: Collection<String>, cacheHeaders: a_2): Collection<n_2> {
        return when (type) {
            // If there is no next cache, an empty result is returned instead of null.
            0 -> a?.b(keys, cacheHeaders) ?: emptyList()
            else -> sqlCache.b(keys, cacheHeaders)
        }
    }

    /**
     * While clearCache runs, the guard is off, so its clears stop here and do not reach caches
     * after the guard. Taking the factory lock is reentrant on that same thread.
     */
    override fun c() {
        when (type) {
            0 -> {
                val guard = delegate as ClearGuard
                synchronized(guard.owner.lock) {
                    if (guard.enabled) {
                        a?.c()
                    }
                }
            }
            else -> sqlCache.c()
        }
    }

    override fun d(record: n_2, cacheHeaders: a_2): Set<String> {
        return when (type) {
            0 -> a?.d(record, cacheHeaders) ?: emptySet()
            else -> sqlCache.d(record, cacheHeaders)
        }
    }

    override fun e(records: Collection<n_2>, cacheHeaders: a_2): Set<String> {
        return when (type) {
            0 -> a?.e(records, cacheHeaders) ?: emptySet()
            else -> sqlCache.e(records, cacheHeaders)
        }
    }
}

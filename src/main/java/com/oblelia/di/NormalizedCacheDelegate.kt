/*
 * Acts as one link in an Apollo normalized-cache chain. It either passes each read, write and
 * removal to the next link or serves it from a SQL cache built on first use. The constructor used
 * fixes the mode, and every method branches on it the same way.
 */
package com.oblelia.di

import com.apollographql.apollo3.cache.normalized.api.CacheHeaders
import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.NormalizedCache
import com.apollographql.apollo3.cache.normalized.api.Record
import com.apollographql.apollo3.cache.normalized.sql.SqlNormalizedCache
import kotlin.reflect.KClass

// Type 0 forwards to the next cache while the guard allows it; type 1 wraps a lazily created SQL cache.
class NormalizedCacheDelegate : NormalizedCache {
    private val type: Int
    private val delegate: Any

    constructor(clearGuard: ClearGuard) {
        type = 0
        delegate = clearGuard
    }

    constructor(context: FallbackCacheFactory) {
        type = 1
        // Kotlin's lazy is synchronized by default, so the SQL cache is created once, on the first
        // call that needs it.
        delegate = lazy(CacheCreatorLambda(context))
    }

    private val sqlCache: SqlNormalizedCache
        get() {
            return (delegate as Lazy<SqlNormalizedCache>).value
        }

    override fun loadRecord(key: String, cacheHeaders: CacheHeaders): Record? {
        return when (type) {
            // With no next link, pass-through reads find nothing: null here, and empty
            // collections, false or zero in the methods below.
            0 -> nextCache?.loadRecord(key, cacheHeaders)
            else -> sqlCache.loadRecord(key, cacheHeaders)
        }
    }

    override fun loadRecords(keys: Collection<String>, cacheHeaders: CacheHeaders): Collection<Record> {
        return when (type) {
            0 -> nextCache?.loadRecords(keys, cacheHeaders) ?: emptyList()
            else -> sqlCache.loadRecords(keys, cacheHeaders)
        }
    }

    override fun clearAll() {
        when (type) {
            0 -> {
                val guard = delegate as ClearGuard
                // Taken on the guard owner's lock so a clear cannot slip in while clearCache has
                // the guard switched off. The monitor is reentrant, so clearCache reaching here
                // while it already holds the lock does not deadlock.
                synchronized(guard.owner.lock) {
                    // Disabled during clearCache, so that clear stops here and links after this
                    // one keep their records.
                    if (guard.enabled) {
                        nextCache?.clearAll()
                    }
                }
            }
            else -> sqlCache.clearAll()
        }
    }

    override fun merge(record: Record, cacheHeaders: CacheHeaders): Set<String> {
        return when (type) {
            0 -> nextCache?.merge(record, cacheHeaders) ?: emptySet()
            else -> sqlCache.merge(record, cacheHeaders)
        }
    }

    override fun merge(records: Collection<Record>, cacheHeaders: CacheHeaders): Set<String> {
        return when (type) {
            0 -> nextCache?.merge(records, cacheHeaders) ?: emptySet()
            else -> sqlCache.merge(records, cacheHeaders)
        }
    }

    override fun remove(cacheKey: CacheKey, cascade: Boolean): Boolean {
        return when (type) {
            0 -> nextCache?.remove(cacheKey, cascade) ?: false
            else -> sqlCache.remove(cacheKey, cascade)
        }
    }

    override fun remove(pattern: String): Int {
        return when (type) {
            0 -> nextCache?.remove(pattern) ?: 0
            else -> sqlCache.remove(pattern)
        }
    }

    override fun dump(): Map<KClass<*>, Map<String, Record>> {
        return when (type) {
            0 -> nextCache?.dump() ?: emptyMap()
            else -> sqlCache.dump()
        }
    }
}

/*
 * Builds in-memory normalized caches of a fixed size, keeps each one it hands out, and can clear
 * them all at once, which it also does when the app is told to trim memory. A clear guard linked
 * after the memory cache is switched off for the length of clearCache, under the same lock that
 * create uses.
 */
package com.oblelia.di

import android.content.Context
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.api.NormalizedCache
import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory
import java.util.WeakHashMap

class ApolloCacheFactory(context: Context, cacheSize: Int) : NormalizedCacheFactory() {
    internal val delegateCache = MemoryCacheFactory(cacheSize)
    internal val lock = Any()
    /**
     * Weak keys let a cache leave the registry once nothing else holds it.
     */
    private val cacheRegistry = WeakHashMap<NormalizedCache, Unit>()
    private val clearGuard = ClearGuard(this)

    init {
        // Append the clear guard to the end of the factory chain; chain() walks to the last
        // factory so the guard ends up after every existing link.
        delegateCache.chain(clearGuard)
        context.applicationContext.registerComponentCallbacks(
            MemoryTrimCallbacks(
                this
            )
        )
    }

    override fun create(): NormalizedCache {
        val cache = delegateCache.createChain()
        synchronized(lock) {
            cacheRegistry[cache] = Unit
        }
        return cache
    }

    fun clearCache() {
        synchronized(lock) {
            try {
                clearGuard.enabled = false
                for (cache in cacheRegistry.keys) {
                    cache.clearAll()
                }
            } finally {
                clearGuard.enabled = true
            }
        }
    }

}

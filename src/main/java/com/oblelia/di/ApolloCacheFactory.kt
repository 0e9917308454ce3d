package com.oblelia.di

import android.content.Context
import com.apollographql.apollo3.cache.normalized.api.i_2
import com.apollographql.apollo3.cache.normalized.api.k_2
import com.apollographql.apollo3.cache.normalized.api.l_2
import java.util.WeakHashMap
import app.misc.b0_2

/**
 * Builds caches from the delegate chain and tracks them so a memory trim can clear them all.
 */
class ApolloCacheFactory(context: Context, cacheSize: Int) : l_2() {
    internal val delegateCache = i_2(cacheSize)
    internal val lock = b0_2(23, null)
    /**
     * Weak keys let caches that are no longer used be collected; clearCache reaches only live
     * ones.
     */
    private val cacheRegistry = WeakHashMap<k_2, Unit>()
    private val clearGuard = ClearGuard(this)

    init {
        // Append the clear guard to the end of the factory chain
        var lastInChain: l_2 = delegateCache
        // Walks to the last factory so the guard ends up after every existing link.
        while (lastInChain.a != null) {
            lastInChain = lastInChain.a!!
        }
        lastInChain.a = clearGuard
        context.applicationContext.registerComponentCallbacks(
            MemoryTrimCallbacks(
                this
            )
        )
    }

    override fun a(): k_2 {
        val cache = delegateCache.b()
        // Registered so that clearCache can reach every cache created here.
        cacheRegistry[cache] = Unit
        return cache
    }

    fun clearCache() {
        synchronized(lock) {
            // The finally block turns the guard back on even if a clear throws.
            try {
                clearGuard.enabled = false
                for (cache in cacheRegistry.keys) {
                    cache.c()
                }
            } finally {
                clearGuard.enabled = true
            }
        }
    }

}

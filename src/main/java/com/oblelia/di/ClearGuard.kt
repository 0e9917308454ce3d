package com.oblelia.di

import com.apollographql.apollo3.cache.normalized.api.NormalizedCache
import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory

/**
 * The link after the memory cache in ApolloCacheFactory's chain: while [enabled] is off (during
 * ApolloCacheFactory.clearCache) clears stop here and do not reach the caches after it.
 */
class ClearGuard(val owner: ApolloCacheFactory) : NormalizedCacheFactory() {
    @Volatile
    var enabled = true

    override fun create(): NormalizedCache = NormalizedCacheDelegate(this)
}

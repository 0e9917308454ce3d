package com.oblelia.di

import com.apollographql.apollo3.cache.normalized.api.NormalizedCache
import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory

/**
 * The last cache of the Apollo chain: the SQL cache, whose factory and cache are made on first
 * use.
 */
class FallbackCacheFactory : NormalizedCacheFactory() {
    val sqlCacheFactory: Lazy<Any> = lazy(SqlCacheSupplier.FACTORY)

    override fun create(): NormalizedCache = NormalizedCacheDelegate(this)
}

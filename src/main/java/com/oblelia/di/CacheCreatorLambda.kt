/*
 * Builds a cache from the host's lazily initialised SQL cache factory, which forces that factory
 * into existence first.
 */
package com.oblelia.di

internal class CacheCreatorLambda(private val host: FallbackCacheFactory) : () -> Any {
    override fun invoke(): Any {
        val factory = host.sqlCacheFactory.value as com.apollographql.apollo3.cache.normalized.sql.SqlNormalizedCacheFactory
        val cache = factory.create()
        return cache
    }
}

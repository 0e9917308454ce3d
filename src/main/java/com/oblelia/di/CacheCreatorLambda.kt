package com.oblelia.di

internal class CacheCreatorLambda(private val host: ViewHost) : () -> Any {
    /**
     * Called by the lazy in NormalizedCacheDelegate the first time the SQL cache is used.
     */
    override fun invoke(): Any {
        val factory = host.b.value as com.apollographql.apollo3.cache.normalized.sql.d_2
        val cache = factory.a()
        return cache
    }
}

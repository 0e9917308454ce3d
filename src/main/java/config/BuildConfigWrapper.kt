package config

import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGeneratorContext

/**
 * ServiceProvider builds BuildConfigWrapper(0) as the Apollo store's cache key generator and as
 * GoogleBillingManager's subscription recorder. As the key generator it keys each object by its
 * `id` (the server's ids are global, "Type:n"), so every answer that carries an object updates the
 * one record that all watchers of that object read; objects without an id keep their path key.
 */
class BuildConfigWrapper(val value: Int) : CacheKeyGenerator {
    override fun cacheKeyForObject(obj: Map<String, Any?>, context: CacheKeyGeneratorContext): CacheKey? =
        (obj["id"] as? String)?.let(::CacheKey)
}

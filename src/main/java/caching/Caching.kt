package caching

import androidx.collection.LruCache

/** Keeps [value] in [cache] under [key] (the HTML previews' web views). */
fun <K : Any, V : Any> putInCache(cache: LruCache<K, V>, key: K, value: V) {
    cache.put(key, value)
}

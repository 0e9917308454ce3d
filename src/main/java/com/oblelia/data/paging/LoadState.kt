package com.oblelia.data.paging

/**
 * Where a loaded page came from; an item from the network replaces the same item from the cache.
 */
enum class LoadState {
    CACHE,
    NETWORK,
}

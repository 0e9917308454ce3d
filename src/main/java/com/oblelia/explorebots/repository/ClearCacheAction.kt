package com.oblelia.explorebots.repository

// Registered with the memory tracker to empty the search cache
class ClearCacheAction(private val repository: SearchRepository) : () -> Unit {
    /**
     * Runs each time the tracker invokes its callbacks, for as long as it stays registered.
     */
    override fun invoke(): Unit {
        repository.pagingCache.evictAll()
    }
}

package com.oblelia.data.repository

class ClearIndexAction(
    private val repository: MentionedBotSearchRepository
) : () -> Unit {

    override operator fun invoke() {
        // Each call empties the query cache.
        repository.queryCache.trimToSize(-1)
    }
}

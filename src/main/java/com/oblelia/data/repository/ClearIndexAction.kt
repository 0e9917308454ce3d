package com.oblelia.data.repository

class ClearIndexAction(
    private val repository: MentionedBotSearchRepository
) : () -> Unit {

    override operator fun invoke() {
        // Each call resets the query cache index to -1.
        repository.queryCache.setIndex(-1)
    }
}

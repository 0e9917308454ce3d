/*
 * Only with a null thread id does it cancel and drop the repository's collection job, then try to
 * emit an empty message list.
 */
package com.oblelia.data.repository

internal class ClearSubscriptionsContinuation(private val repository: ChatRepository) {
    suspend operator fun invoke(threadId: Long?) {
        if (threadId != null) return

        repository.collectionJob?.cancel()
        repository.collectionJob = null
        repository.messageEvents.tryEmit(emptyList())
    }

}

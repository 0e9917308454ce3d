package com.oblelia.data.repository

/**
 * Adds [subscriptionDataUUID] to the repository's set unless it is already present.
 */
class UnsubscribeSuspend(
    private val repository: MessagesRepositoryImpl,
    private val subscriptionDataUUID: String
) {

    suspend operator fun invoke() {
        // Membership is read while holding the clock's lock; an already present ID returns without
        // adding.
        val contains = synchronized(repository.clock) {
            repository.clock.items.contains(subscriptionDataUUID)
        }
        if (contains) return
        repository.clock.add(subscriptionDataUUID)
    }
}

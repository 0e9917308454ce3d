/*
 * Runs ResubscribeOnReconnect on repository.dispatchers while holding that object's
 * subscriptionMutex, so the resubscription is serialised with other users of that lock.
 */
package com.oblelia.data.repository

import kotlinx.coroutines.sync.withLock

class ReloadDataLambda(private val repository: MessagesRepositoryImpl) : suspend () -> Unit {
    override suspend fun invoke() {
        val subscriptions = repository.dispatchers
        subscriptions.subscriptionMutex.withLock {
            ResubscribeOnReconnect(subscriptions)()
        }
    }
}

/*
 * Suspending block that builds a ParseChatIdSubscription for one payload and runs it while holding
 * the repository's subscriptionMutex. It therefore never runs at the same time as any other block
 * holding that same mutex.
 */
package com.oblelia.data.repository

import com.oblelia.data.network.AutoSubscriptionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class NetworkUpdateLambda(
    private val data: AutoSubscriptionData,
    private val repository: MessageSubscriptionRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val block = ParseChatIdSubscription(data, repository)
        this.repository.subscriptionMutex.withLock { block() }
    }
}

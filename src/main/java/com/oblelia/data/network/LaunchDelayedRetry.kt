/*
 * Runs DelayedRetry on Dispatchers.Default; withContext keeps the caller suspended until both the
 * delay and the logging finish.
 */
package com.oblelia.data.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchDelayedRetry(
    private val logger: SubscriptionConsistencyLogger,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke() = withContext(Dispatchers.Default) {
        DelayedRetry(logger, scope)()
    }
}

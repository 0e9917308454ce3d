/*
 * Waits 3000 ms, then runs the logger's consistency check with the stored scope; cancellation
 * during the delay skips the check.
 */
package com.oblelia.data.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRetry(
    private val logger: SubscriptionConsistencyLogger,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke() {
        delay(3000)
        logger.logSubscriptionConsistency(scope)
    }
}

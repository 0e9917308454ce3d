/*
 * Waits the given delay and clears the manager's delayedJob reference. It then calls the lifecycle
 * hook, followed by every callback in the manager's lazy list.
 */
package com.oblelia.data.repository

import kotlinx.coroutines.delay

class DelayedCallbackRunner(
    private val delayMillis: Long,
    private val subscriptionManager: SubscriptionManager,
) {
    suspend fun run() {
        delay(delayMillis)
        subscriptionManager.delayedJob?.cancel()
        subscriptionManager.delayedJob = null
        subscriptionManager.lifecycleHook.invoke()
        // The list is iterated while holding the manager's monitor, which shuts out any other
        // block synchronized on the same manager.
        synchronized(subscriptionManager) {
            val iterator = subscriptionManager.lazyValue.value.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as Function0<Unit>).invoke()
            }
        }
    }
}

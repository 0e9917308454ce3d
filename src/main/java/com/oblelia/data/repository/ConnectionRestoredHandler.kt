/*
 * On each subscription event, cancels any pending delayed job and launches a new one that runs
 * DelayedCallbackRunner after 1000 ms. A burst of events therefore leads to a single run, one
 * second after the last event.
 */
package com.oblelia.data.repository

import com.oblelia.data.network.AutoSubscriptionData
import kotlinx.coroutines.launch

class ConnectionRestoredHandler(
    private val subscriptionManager: SubscriptionManager,
) : (AutoSubscriptionData) -> Unit {
    override fun invoke(it: AutoSubscriptionData) {
        subscriptionManager.delayedJob?.cancel()
        subscriptionManager.delayedJob =
            subscriptionManager.coroutineScope.launch {
                DelayedCallbackRunner(
                    1000L,
                    subscriptionManager
                ).run()
            }
    }
}

/*
 * On each subscription event, cancels the manager's pending delayed job and launches a new one in
 * the manager's scope that runs DelayedCallbackRunner with 3000L. A burst of calls therefore
 * leaves only the job from the last call.
 */
package com.oblelia.data.repository

import com.oblelia.data.network.AutoSubscriptionData
import kotlinx.coroutines.launch

class RestartDelayedJobLambda(private val manager: SubscriptionManager) : (AutoSubscriptionData) -> Unit {
    override operator fun invoke(subscriptionData: AutoSubscriptionData) {
        val delayedJob = manager.delayedJob
        delayedJob?.cancel(null)
        manager.delayedJob =
            manager.coroutineScope.launch(
                block = { DelayedCallbackRunner(
                    3000L,
                    manager
                ).run() }
            )
    }
}

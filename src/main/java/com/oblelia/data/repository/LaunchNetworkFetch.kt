/*
 * Each call starts a coroutine in the given scope that passes the AutoSubscriptionData to the
 * repository's onMessageDeleted.
 */
package com.oblelia.data.repository

import com.oblelia.data.network.AutoSubscriptionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LaunchNetworkFetch(
    private val coroutineScope: CoroutineScope,
    private val repository: MessagesRepositoryImpl
) : (AutoSubscriptionData) -> Job {

    override fun invoke(subscriptionData: AutoSubscriptionData): Job {
        // Returns the Job right away while the handling runs later in the scope.
        return coroutineScope.launch {
            repository.onMessageDeleted(subscriptionData)
        }
    }
}

/*
 * Handles one subscription payload by running NetworkUpdateLambda inside runBlocking, so the
 * caller's thread waits until the update, including any wait for the mutex, finishes.
 */
package com.oblelia.data.repository

import com.oblelia.data.network.AutoSubscriptionData
import kotlinx.coroutines.runBlocking

class NetworkDataHandler(private val repository: MessageSubscriptionRepository) :
    Function1<AutoSubscriptionData, Unit> {

    override fun invoke(data: AutoSubscriptionData) {
        runBlocking(block = NetworkUpdateLambda(data, repository))
    }
}

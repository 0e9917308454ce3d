/*
 * Maps each AutoSubscriptionData through resultHandler and forwards any non-null result into the
 * producer's channel.
 */
package com.oblelia.data.network

import kotlinx.coroutines.channels.ProducerScope

internal class CallbackFlowHandler(
    private val resultHandler: (AutoSubscriptionData) -> Any?,
    private val producerScope: ProducerScope<Any?>
) : (AutoSubscriptionData) -> Unit {
    override fun invoke(subscriptionData: AutoSubscriptionData) {
        val result = resultHandler.invoke(subscriptionData)
        if (result != null) {
            // trySend does not suspend; if the channel cannot take the value at once, the value is
            // dropped.
            producerScope.trySend(
                result
            )
        }
    }
}

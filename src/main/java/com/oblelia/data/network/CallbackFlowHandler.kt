package com.oblelia.data.network

import kotlinx.coroutines.channels.ProducerScope

internal class CallbackFlowHandler(
    private val resultHandler: (AutoSubscriptionData<Any, Any>) -> Any?,
    private val producerScope: ProducerScope<Any?>
) : (AutoSubscriptionData<Any, Any>) -> Unit {
    override fun invoke(subscriptionData: AutoSubscriptionData<Any, Any>) {
        val result = resultHandler.invoke(subscriptionData)
        // Null results are dropped. trySend doesn't suspend, so a value is lost if the channel is
        // full or closed.
        if (result != null) {
            producerScope.trySend(
                result
            )
        }
    }
}

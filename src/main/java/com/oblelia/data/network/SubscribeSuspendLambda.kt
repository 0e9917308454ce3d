/*
 * Bridges a callback-style subscription into a producer. invoke registers a handler for
 * subscriptionId with the model, using a CallbackFlowHandler built from resultHandler and the
 * producer, then suspends until the producer closes. SubscribeAction then runs with the same id,
 * class, client and handler objects that were registered.
 */
package com.oblelia.data.network

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.reflect.KClass

class SubscribeSuspendLambda(private val autoSubscriptionsModel: AutoSubscriptionsModel, private val subscriptionId: String, private val subscriptionKlass: KClass<*>, private val resultHandler: (AutoSubscriptionData) -> Any?) {

  suspend fun invoke(producerScope: ProducerScope<Any?>) {
    val subscriptionClient = SubscriptionClient()
    val callbackHandler = CallbackFlowHandler(resultHandler, producerScope)
    // The cast to KClass<AutoSubscriptionData> is unchecked; at runtime it only verifies that the
    // value is a KClass.
    autoSubscriptionsModel.registerSubscriptionHandler(subscriptionId, subscriptionKlass as KClass<AutoSubscriptionData>, subscriptionClient, callbackHandler)
    // awaitClose suspends until the channel is closed or the coroutine is cancelled, and runs the
    // given block in either case.
    producerScope.awaitClose(SubscribeAction(autoSubscriptionsModel, subscriptionId, subscriptionKlass, subscriptionClient, callbackHandler))
  }
}

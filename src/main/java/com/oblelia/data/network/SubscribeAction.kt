package com.oblelia.data.network

import kotlin.reflect.KClass

/**
 * Invoked by the SubscriptionProvider to manage the lifecycle of a new subscription
 */
internal class SubscribeAction(
    private val model: AutoSubscriptionsModel,
    private val subscriptionId: String,
    private val subscriptionKlass: KClass<*>,
    private val token: SubscriptionClient,
    private val actualHandler: CallbackFlowHandler
) : Function0<Unit> {
    /**
     * Hands the subscription and its handler to the model; it holds no state of its own.
     */
    override fun invoke() {
        model.deliverGenericResult(subscriptionId, subscriptionKlass, token, actualHandler)
    }
}

package com.oblelia.data.network

import org.json.JSONObject

/**
 * Holds the result handlers of one subscription type and hands each update routed to it (by the
 * unique_id it arrived under) to them.
 */
interface SubscriptionHandler<T> {
    /**
     * Adds [handler] for [subscriptionId] (an id, or a Regex of ids) and [client].
     */
    fun register(subscriptionId: Any, client: SubscriptionClient?, handler: (T) -> Unit)

    /**
     * Removes the handler registered for [subscriptionId] and [client]; false when there is none.
     */
    fun tryDispatch(subscriptionId: Any, client: SubscriptionClient?, handler: (Any?) -> Unit): Boolean

    suspend fun route(routeName: String, payload: JSONObject)
}

package com.oblelia.data.network

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.parseJsonResponse
import com.oblelia.data.model.logging.AppLogger
import logging.logMessage
import org.json.JSONObject

/**
 * Hands the updates of one subscription type to their handlers. An update arrives on the updates
 * channel under its unique_id (e.g. "messageAdded:42"); [operationFor] gives the operation for
 * that id, whose adapters read the update's data into an Apollo response, and every handler
 * registered under that id (or a Regex matching it) gets it as AutoSubscriptionData.
 */
open class ClientSubscription(
    val client: ApolloClient,
    private val operationFor: (String) -> Any?,
) : SubscriptionHandler<AutoSubscriptionData> {
    private val handlers = LinkedHashMap<Pair<Any, SubscriptionClient?>, (AutoSubscriptionData) -> Unit>()

    @Synchronized
    override fun register(subscriptionId: Any, client: SubscriptionClient?, handler: (AutoSubscriptionData) -> Unit) {
        if (handlers.put(subscriptionId to client, handler) != null && client != null) {
            AppLogger.logMessage(TAG, DuplicateHandlerMessage(subscriptionId, client))
        }
    }

    @Synchronized
    override fun tryDispatch(subscriptionId: Any, client: SubscriptionClient?, handler: (Any?) -> Unit): Boolean =
        handlers.remove(subscriptionId to client) != null

    override suspend fun route(routeName: String, payload: JSONObject) {
        val operation = operationFor(routeName) as? Subscription<*> ?: return
        val response = operation.parseJsonResponse(payload.toString(), client.customScalarAdapters)
        val update = AutoSubscriptionData(routeName, response)
        val targets = synchronized(this) {
            handlers.filterKeys { (id, _) -> id == routeName || (id is Regex && id.matches(routeName)) }.values.toList()
        }
        targets.forEach { it(update) }
    }

    private companion object {
        const val TAG = "AutoSubscriptionsModel"
    }
}

/**
 * The handler of a per-chat subscription: its operation is built from the chat id in the update's
 * unique_id.
 */
class ApolloSubscriptionHandler(client: ApolloClient, getChatId: (String) -> Any?) : ClientSubscription(client, getChatId)

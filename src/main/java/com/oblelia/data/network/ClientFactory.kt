/*
 * Creates an ApolloSubscriptionHandler whose chat lookup parses the id after the first colon of a
 * key and passes it to subscriptionProvider.
 */
package com.oblelia.data.network

import com.oblelia.data.model.logging.AppLogger
import logging.logError

internal class ClientFactory(
    private val autoSubscriptionsModel: AutoSubscriptionsModel,
    private val subscriptionProvider: (Long) -> Any?
) : Function0<SubscriptionHandler<*>> {
    override fun invoke(): SubscriptionHandler<*> = ApolloSubscriptionHandler(
        client = autoSubscriptionsModel.apolloClient.get(),
        getChatId = { key ->
            try {
                // "chat:42" gives 42. Without a colon, indexOf returns -1, so the whole key is
                // parsed. "chat:x" throws, is logged and yields null, which skips the provider.
                key.substring(key.indexOf(":") + 1).toLong()
            } catch (e: RuntimeException) {
                AppLogger.logError("AutoSubscriptionsModel", "Exception trying to parse chatId from $key", e)
                null
            }?.let(subscriptionProvider)
        }
    )
}

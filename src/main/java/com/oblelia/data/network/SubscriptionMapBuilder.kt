/*
 * Builds a map from one regex per client subscription to its lazy handler, so any key beginning
 * with a subscription's name selects that handler.
 */
package com.oblelia.data.network

internal class SubscriptionMapBuilder(val owner: AutoSubscriptionsModel) : Function0<Map<Regex, Lazy<SubscriptionHandler<*>>>> {
    override fun invoke(): Map<Regex, Lazy<SubscriptionHandler<*>>> {
        return buildMap {
            for ((key, value) in owner.clientSubscriptions.value) {
                // Throws IllegalArgumentException at once when a subscription has no handler.
                val handler = requireNotNull(owner.handlers.value[key])
                put((value.subscriptionName + ".*").toRegex(), handler)
            }
        }
    }
}

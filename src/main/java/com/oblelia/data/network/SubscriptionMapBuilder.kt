package com.oblelia.data.network

/**
 * Builds a map from each subscription's pattern to its handler. A key without a handler throws
 * IllegalArgumentException.
 */
internal class SubscriptionMapBuilder(val owner: AutoSubscriptionsModel) : Function0<Any?> {
    override fun invoke(): Any? {
        return buildMap {
            for ((key, value) in owner.clientSubscriptions.value) {
                val handler = requireNotNull(owner.handlers.value[key])
                // The ".*" suffix turns the pattern into a prefix match, so "chat" matches
                // "chat:42".
                put((value.pattern + ".*").toRegex(), handler)
            }
        }
    }
}

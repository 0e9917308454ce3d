package com.oblelia.data.network

import com.apollographql.apollo3.api.Subscription

/**
 * Every call reads the one shared Lazy, so once it is initialized, the same subscription object is
 * returned.
 */
internal class SubscriptionLambda(
    private val subscriptionDelegate: Lazy<Subscription<*>>,
) : (String) -> Subscription<*> {

    // The argument is not used; the lazily created subscription is always returned.
    override fun invoke(ignored: String): Subscription<*> {
        return subscriptionDelegate.value
    }
}

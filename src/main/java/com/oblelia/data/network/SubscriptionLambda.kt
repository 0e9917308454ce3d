package com.oblelia.data.network

import com.apollographql.apollo3.api.x0_2

/**
 * Every call reads the one shared Lazy, so once it is initialized, the same subscription object is
 * returned.
 */
internal class SubscriptionLambda(
    private val subscriptionDelegate: Lazy<x0_2<*>>,
) : (String) -> x0_2<*> {

    // The argument is not used; the lazily created subscription is always returned.
    override fun invoke(ignored: String): x0_2<*> {
        return subscriptionDelegate.value
    }
}

/*
 * Pairs the possibly null server subscription with its derived status.
 */
package com.oblelia.domain.usecases.subscription

import poe.graphql.Subscription

data class SubscriptionWithStatus(
    val subscription: Subscription?,
    val status: SubscriptionStatus
)

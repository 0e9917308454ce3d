/*
 * Watches a nullable remote subscription, refreshes subscriptions, and checks one purchase by
 * product id, token and timestamp.
 */
package com.oblelia.data.repository

import kotlinx.coroutines.flow.Flow
import poe.graphql.Subscription

interface SubscriptionRepository {
    fun observeRemoteSubscription(): Flow<Subscription?>

    suspend fun refreshSubscriptions()

    suspend fun isSubscribed(productId: String, purchaseToken: String, timestamp: Long): Boolean
}

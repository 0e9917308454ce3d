package com.oblelia.data.repository

interface SubscriptionRepository {
    suspend fun refreshSubscriptions()

    suspend fun isSubscribed(productId: String, purchaseToken: String, timestamp: Long): Boolean
}

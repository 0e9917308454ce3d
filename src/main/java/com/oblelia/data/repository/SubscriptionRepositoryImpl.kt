/*
 * Reads and records the viewer's subscription through graphql. observeRemoteSubscription returns a
 * flow built lazily by ViewerInfoAdapter. refreshSubscriptions forces a network-only
 * SubscriptionQuery. isSubscribed records an in-app purchase and reads the resulting subscription.
 */
package com.oblelia.data.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.network.GraphQLUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import poe.graphql.Subscription
import poe.graphql.RecordAndroidInAppPurchaseMutation
import poe.graphql.SubscriptionQuery
import app.graphql.schema.AndroidInAppPurchase

class SubscriptionRepositoryImpl(
    internal val graphql: GraphQLUtil
) : SubscriptionRepository {

    internal val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Lazy, so the flow is created once, on the first observe call, and every later caller gets
     * the same instance.
     */
    private val subscriptionLazy = lazy(ViewerInfoAdapter(this))

    override fun observeRemoteSubscription(): Flow<Subscription?> = subscriptionLazy.value

    override suspend fun refreshSubscriptions() {
        graphql.query2(
            SubscriptionQuery(),
            FetchPolicy.NetworkOnly,
            TAG,
            true,
            true,
        )
    }

    override suspend fun isSubscribed(productId: String, purchaseToken: String, timestamp: Long): Boolean {
        val result = graphql.mutate(
            RecordAndroidInAppPurchaseMutation(AndroidInAppPurchase(timestamp, productId, purchaseToken)),
            TAG,
            true,
        )
        // A failed mutation yields false. A successful one yields true only when the returned
        // viewer has a non-null subscription.
        return if (result.isSuccess) {
            result.getOrThrow().recordAndroidInAppPurchase.viewer.subscription != null
        } else {
            false
        }
    }

    companion object {
        private const val TAG = "SubscriptionRepositoryImpl"
    }
}

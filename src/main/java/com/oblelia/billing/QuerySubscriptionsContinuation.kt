package com.oblelia.billing

import billing.results.BillingResultDispatcher
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams as SubscriptionParams
import kotlinx.coroutines.CompletableDeferred

import kotlinx.coroutines.CoroutineScope

internal class QuerySubscriptionsContinuation(
    private val client: BillingClient,
    private val subParams: SubscriptionParams
) {
    /**
     * The client answers every query through the listener, a failed start too, so the caller
     * never waits forever.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val deferred = CompletableDeferred<Any>()
        val dispatcher = BillingResultDispatcher(deferred)

        client.queryPurchasesAsync(subParams, dispatcher::completePurchases)
        return deferred.await()
    }
}

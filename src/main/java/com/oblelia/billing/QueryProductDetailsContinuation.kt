package com.oblelia.billing

import billing.results.BillingResultDispatcher
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams as ProductDetailsParams
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

internal class QueryProductDetailsContinuation(
    private val client: BillingClient,
    private val params: ProductDetailsParams
) {
    /**
     * The client answers every query through the listener, a failed start too, so the caller
     * never waits forever.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val deferred = CompletableDeferred<Any>()
        val dispatcher = BillingResultDispatcher(deferred)

        client.queryProductDetailsAsync(params, dispatcher::completeProductDetails)
        return deferred.await()
    }
}

package com.oblelia.billing

import android.text.TextUtils

import billing.results.BillingClient
import billing.results.BillingClientImpl
import billing.results.BillingResponses
import billing.results.BillingResultDispatcher
import billing.results.BillingResultFactory
import billing.results.QueryCallable
import billing.results.SubscriptionParams
import app.dispatch.TaskRunnable
import app.graphql.util.TypeWrappers

import kotlinx.coroutines.CoroutineScope

internal class QuerySubscriptionsContinuation(
    private val client: BillingClient,
    private val subParams: SubscriptionParams
) {
    /**
     * The deferred is completed with the same empty purchase list on each failure branch before
     * the await, so a failed start never leaves the caller waiting.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val deferred = TypeWrappers.newDeferred()
        val dispatcher = BillingResultDispatcher(deferred)
        
        // The client must be a BillingClientImpl; any other implementation throws
        // ClassCastException.
        val bc = client as BillingClientImpl
        val pType = subParams.productType
        
        // Readiness is checked before the product type, so a disconnected client reports
        // serviceDisconnected even when the type is empty.
        if (!bc.isReady()) {
            bc.logBillingEvent(BillingResultFactory.failureEvent(2, 9, BillingResponses.serviceDisconnected))
            dispatcher.completePurchases(BillingResponses.serviceDisconnected, com.google.android.gms.internal.play_billing.j_2.G)
        } else if (TextUtils.isEmpty(pType)) {
            // A null or empty product type is rejected before any async work is scheduled.
            com.google.android.gms.internal.play_billing.s_2.e("BillingClient", "Please provide a valid product type.")
            bc.logBillingEvent(BillingResultFactory.failureEvent(50, 9, BillingResponses.invalidProductType))
            dispatcher.completePurchases(BillingResponses.invalidProductType, com.google.android.gms.internal.play_billing.j_2.G)
        } else if (bc.executeAsync(
                QueryCallable(bc, pType, dispatcher, 0),
                30000L,
                TaskRunnable(bc, dispatcher, 13),
                bc.mainHandler()
            ) == null
        ) {
            // A null from executeAsync, which has a 30000 ms limit, means nothing was scheduled.
            // The client's unavailable result is then reported.
            val unavailable = bc.unavailableResult()
            bc.logBillingEvent(BillingResultFactory.failureEvent(25, 9, unavailable))
            dispatcher.completePurchases(unavailable, com.google.android.gms.internal.play_billing.j_2.G)
        }
        return deferred.await()
    }
}

package com.oblelia.billing

import billing.results.BillingClient
import billing.results.BillingClientImpl
import billing.results.BillingResponses
import billing.results.BillingResultDispatcher
import billing.results.BillingResultFactory
import billing.results.ProductDetailsParams
import billing.results.QueryCallable
import app.dispatch.TaskRunnable
import app.graphql.util.TypeWrappers
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

internal class QueryProductDetailsContinuation(
    private val client: BillingClient,
    private val params: ProductDetailsParams
) {
    /**
     * The deferred is completed on each failure branch before the await, always with an empty
     * list. A caller therefore gets a result immediately when the query cannot start.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val deferred = TypeWrappers.newDeferred()
        val dispatcher = BillingResultDispatcher(deferred)
        
        // The client must be a BillingClientImpl; any other implementation throws
        // ClassCastException.
        val bc = client as BillingClientImpl
        // Checks run in order: not ready, product details unsupported, then scheduling failure.
        if (!bc.isReady()) {
            bc.logBillingEvent(BillingResultFactory.failureEvent(2, 7, BillingResponses.serviceDisconnected))
            dispatcher.completeProductDetails(
                BillingResponses.serviceDisconnected,
                ArrayList()
            )
        } else if (!bc.productDetailsSupported) {
            com.google.android.gms.internal.play_billing.s_2.e("BillingClient", "Querying product details is not supported.")
            bc.logBillingEvent(BillingResultFactory.failureEvent(20, 7, BillingResponses.featureNotSupported))
            dispatcher.completeProductDetails(
                BillingResponses.featureNotSupported,
                ArrayList()
            )
        } else if (bc.executeAsync(
                QueryCallable(bc, params, dispatcher, 1),
                30000L,
                TaskRunnable(bc, dispatcher, 14),
                bc.mainHandler()
            ) == null
        ) {
            // executeAsync is given a 30000 ms (30 s) limit. A null return means nothing was
            // scheduled, so the client's unavailable result is reported instead.
            val unavailable = bc.unavailableResult()
            bc.logBillingEvent(BillingResultFactory.failureEvent(25, 7, unavailable))
            dispatcher.completeProductDetails(unavailable, ArrayList())
        }
        return deferred.await()
    }
}

/*
 * Enqueues a record worker for each purchase whose first product id is in manager.productIds; a
 * null list enqueues nothing.
 */
package com.oblelia.billing

import com.android.billingclient.api.Purchase

internal class ProcessPurchasesContinuation(private val manager: GoogleBillingManager) {
    operator fun invoke(purchases: List<Purchase>?) {
        (purchases ?: emptyList()).forEach { purchase ->
            if (purchase.products.getOrNull(0) in manager.productIds) {
                manager.enqueueRecordSubscriptionWorker(purchase)
            }
        }
    }
}

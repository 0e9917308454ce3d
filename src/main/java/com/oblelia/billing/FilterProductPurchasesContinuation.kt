/*
 * Turns an optional purchase list into one purchase result for a single product and emits it to
 * the collector.
 */
package com.oblelia.billing

import com.android.billingclient.api.AccountIdentifiers
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class FilterProductPurchasesContinuation(private val productId: String) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, purchases: List<Purchase>?) {
        // A null list gives NoPurchases, no match gives NoPurchaseResult, and otherwise the first
        // match gives Purchased; for example, products [a] then [b, c] with productId c give
        // Purchased for the second.
        val resultFlow = purchases?.let { purchaseList ->
            val result: PurchaseResult = purchaseList.firstOrNull { it.products.contains(productId) }
                ?.let { purchase ->
                    val accountIds: AccountIdentifiers? = purchase.accountIdentifiers
                    Purchased(accountIdentifiers = accountIds)
                } ?: NoPurchaseResult
            flowOf(result)
        } ?: flowOf(NoPurchases)
        collector.emitAll(resultFlow)
    }
}

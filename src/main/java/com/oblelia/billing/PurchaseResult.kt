package com.oblelia.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transform

/**
 * What the device's purchases say about one product: [Purchased], [NoPurchaseResult] when the
 * purchase list lacks it, [PurchaseError] while no purchase list is known.
 */
sealed class PurchaseResult

data object NoPurchaseResult : PurchaseResult()

data object PurchaseError : PurchaseResult()

typealias NoPurchases = PurchaseError

/** Each purchase list, as the [PurchaseResult] for [productId]. */
@Suppress("UNCHECKED_CAST")
fun Flow<List<Purchase>?>.filterProductPurchases(productId: String): Flow<PurchaseResult> =
    transform { purchases ->
        FilterProductPurchasesContinuation(productId)(this as FlowCollector<Any?>, purchases)
    }

/*
 * Coroutine step that emits the given product details list through the manager's
 * productDetailsState to its collectors.
 */
package com.oblelia.billing

import com.android.billingclient.api.ProductDetails as BillingProduct
import kotlinx.coroutines.CoroutineScope

internal class EmitProductsContinuation(
    private val manager: GoogleBillingManager,
    private val products: List<BillingProduct>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        manager.productDetailsState.emit(products)
    }
}

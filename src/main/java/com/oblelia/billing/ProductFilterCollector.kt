/*
 * Maps each emitted product list to a Boolean and forwards it upstream.
 */
package com.oblelia.billing

import com.android.billingclient.api.ProductDetails as BillingProduct
import kotlinx.coroutines.flow.FlowCollector

// Emits whether each received product list contains [productId].
internal class ProductFilterCollector(
    val upstream: FlowCollector<Any?>,
    val productId: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The value must be a list of ProductDetails or the casts throw; an empty list forwards
        // false.
        val matchesProduct = (value as List<*>).any {
            (it as BillingProduct).productId == productId
        }
        upstream.emit(matchesProduct)
    }
}

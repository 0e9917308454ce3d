/*
 * Acts as a collector for Billing Library product lists. It keeps only products whose type is
 * "subs", converts each one through the GoogleBillingManager's toProductInfo extension, and emits
 * the converted list to the wrapped upstream collector.
 */
package com.oblelia.billing

import com.android.billingclient.api.ProductDetails as ProductRecord
import products.ProductInfo as SubscriptionData
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionFlowFilter(
    val upstream: FlowCollector<List<SubscriptionData>>,
    val transformer: GoogleBillingManager
) : FlowCollector<List<ProductRecord>> {

    override suspend fun emit(value: List<ProductRecord>) {
        val mappedData = value
            // Filter: Only return productType "subs"
            .filter { it.productType == "subs" }
            // Map: Transform to SubscriptionData
            .map { with(transformer) { it.toProductInfo() } }

        upstream.emit(mappedData)
    }
}

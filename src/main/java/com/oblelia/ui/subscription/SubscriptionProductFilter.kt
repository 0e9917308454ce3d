package com.oblelia.ui.subscription

import products.ProductInfo
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the Android subscription product, if the list contains it.
class SubscriptionProductFilter(
    private val upstream: FlowCollector<ProductInfo>,
) : FlowCollector<List<ProductInfo>> {
    override suspend fun emit(value: List<ProductInfo>) {
        // Only the first match is forwarded. A list without it, including an empty one, emits
        // nothing.
        val productInfo = value.firstOrNull { it.productId == "poe_subscription_android" }
        if (productInfo != null) {
            upstream.emit(productInfo)
        }
    }
}

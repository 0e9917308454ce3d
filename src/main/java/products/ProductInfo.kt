package products

/**
 * A subscription product with its chosen offer per billing period.
 */
data class ProductInfo(
    val productId: String,
    val pricingByPeriod: Map<SubscriptionPeriod, ProductOffer>,
)

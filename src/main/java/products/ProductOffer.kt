package products

import java.time.Period

/**
 * One offer of a subscription product, as ProductDetailsMapper builds it; [billingPeriod] is the
 * free trial's period, null when the offer has none.
 */
data class ProductOffer(
    val offerId: String,
    val offerToken: String,
    val priceAmount: Double,
    val currencyCode: String,
    val formattedPrice: String,
    val subscriptionPeriod: SubscriptionPeriod,
    val offerTags: List<String>,
    val billingPeriod: Period?,
)

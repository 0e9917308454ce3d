/*
 * Converts billing-library product details into a ProductInfo holding at most one offer per
 * subscription period. Each subscription offer is flattened into zero or one ProductOffer. Its
 * tags and phase count choose which pricing phase supplies the price. The results are then grouped
 * by period, and each group is reduced to its first offer under the OfferSortKeys ordering.
 */
package app.offers

import com.android.billingclient.api.ProductDetails
import products.ProductInfo
import products.ProductOffer
import products.SubscriptionPeriod
import java.time.Period

class ProductDetailsMapper : ProductInfoMapper {
    override fun ProductDetails.toProductInfo(): ProductInfo {
        val allOffers =
            subscriptionOfferDetails.orEmpty().flatMap { offer ->
                val pc = offer.pricingPhases.pricingPhaseList

                val totalPrice: Double
                val pricingCurrency: String
                val formattedPrice: String
                var trialBillingPeriod: String? = null
                // Offers without pricing phases produce nothing.
                if (pc.isEmpty()) {
                    return@flatMap emptyList()
                } else if (
                    offer.offerTags.contains("free") && offer.offerTags.contains("trial") &&
                    offer.offerTags.contains("developer") && offer.offerTags.contains("determined")
                ) {
                    // An offer tagged free, trial, developer and determined takes its price from
                    // the first phase and records no trial. Micros divide by a million, so 4990000
                    // becomes 4.99.
                    totalPrice = pc.first().priceAmountMicros / 1e6
                    pricingCurrency = pc.first().priceCurrencyCode
                    formattedPrice = pc.first().formattedPrice
                } else if (
                    offer.offerTags.contains("free") && offer.offerTags.contains("trial") && pc.size == 2
                ) {
                    // A two-phase free trial takes its price from the second, paid phase. The
                    // first phase's ISO 8601 billing period, such as P7D, is kept as the trial
                    // length and parsed into a Period below.
                    totalPrice = pc.last().priceAmountMicros / 1e6
                    pricingCurrency = pc.last().priceCurrencyCode
                    formattedPrice = pc.last().formattedPrice
                    trialBillingPeriod = pc.first().billingPeriod
                } else {
                    // All other offers, including free-trial tags with a phase count other than
                    // two, take their price from the first phase.
                    totalPrice = pc.first().priceAmountMicros / 1e6
                    pricingCurrency = pc.first().priceCurrencyCode
                    formattedPrice = pc.first().formattedPrice
                }

                // ensure the offer can actually be mapped to a known subscription period
                val subscriptionPeriod = SubscriptionPeriod.entries.firstOrNull { period ->
                    offer.offerTags.contains(period.tag)
                } ?: return@flatMap emptyList()

                // When offerId is null, the base plan id is used instead.
                listOf(
                    ProductOffer(
                        offer.offerId ?: offer.basePlanId,
                        offer.offerToken,
                        totalPrice,
                        pricingCurrency,
                        formattedPrice,
                        subscriptionPeriod,
                        offer.offerTags,
                        trialBillingPeriod?.let { Period.parse(it) },
                    ),
                )
            }

        // Walking SubscriptionPeriod.entries into a LinkedHashMap keeps keys in enum order, and
        // periods without offers are left out. Within a period, the longest trial wins, and a tie
        // goes to the lower price.
        return ProductInfo(
            productId,
            SubscriptionPeriod.entries.mapNotNull { key ->
                allOffers.filter { it.subscriptionPeriod == key }
                    .sortedWith(
                        compareBy(
                            OfferSortKeys.BY_DURATION,
                            OfferSortKeys.BY_OFFER_TAG,
                        ),
                    )
                    .firstOrNull()
                    ?.let { offer -> key to offer }
            }.toMap(LinkedHashMap()),
        )
    }
}

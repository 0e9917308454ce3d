/*
 * Supplies sort-key selectors for product offers, suitable for passing to compareBy.
 */
package app.offers

import products.ProductOffer

class OfferSortKeys(
    val kind: Int,
) : Function1<ProductOffer, Comparable<*>?> {

    /**
     * Kind 0 negates the trial length in days, so longer trials sort first: 14 days gives -14,
     * ahead of 7 days at -7. Every other kind sorts by price.
     */
    override fun invoke(p: ProductOffer): Comparable<*>? =
        when (kind) {
            // offers without a trial period sort last
            0 -> p.billingPeriod?.let { -it.days } ?: Int.MAX_VALUE
            else -> p.priceAmount
        }

    companion object {
        @JvmField
        val BY_DURATION = OfferSortKeys(0)

        @JvmField
        val BY_OFFER_TAG = OfferSortKeys(1)
    }
}

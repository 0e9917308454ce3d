/*
 * Plain value holding an offer's id, monthly points grant and item strings.
 */
package app.chat

data class AvailableSubscriptionOfferFeature(
    val id: String,
    val monthlyPointsGrant: Int,
    val includedItemStrings: List<String>
)

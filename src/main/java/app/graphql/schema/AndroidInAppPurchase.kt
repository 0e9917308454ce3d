package app.graphql.schema

/**
 * Input object describing a Google Play purchase to record on the server.
 */
data class AndroidInAppPurchase(
    val purchaseToken: String,
    val orderId: String,
    val purchaseTime: Long,
)

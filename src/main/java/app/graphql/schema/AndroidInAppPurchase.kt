package app.graphql.schema

/**
 * Input object describing a Google Play purchase to record on the server.
 */
data class AndroidInAppPurchase(
    val purchaseTime: Long,
    val orderId: String,
    val purchaseToken: String,
)

/*
 * Holds a viewer's id and subscription data, which may be null.
 */
package poe.graphql

data class ViewerSubscription2(
    val id: String,
    val subscription: SubscriptionData?,
) {
    override fun toString(): String = "Viewer(id=$id, subscription=$subscription)"
}

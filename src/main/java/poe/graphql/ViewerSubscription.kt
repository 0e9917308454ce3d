package poe.graphql

/**
 * subscription may be null, and this prints under the same label as ViewerAvailableBots.
 */
data class ViewerSubscription(
    val id: String,
    val subscription: Subscription?,
) {
    // printed under the schema's "Viewer" label
    override fun toString(): String = "Viewer(id=" + id + ", subscription=" + subscription + ")"
}

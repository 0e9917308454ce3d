package poe.graphql

/**
 * This prints as "Viewer", the same as ViewerSubscription, though the fields differ.
 */
data class ViewerAvailableBots (
    val id: String,
    val availableBotsConnection: AvailableBotsConnection2
) {
    // printed under the schema's "Viewer" label
    override fun toString(): String =
        "Viewer(id=" + id + ", availableBotsConnection=" + availableBotsConnection + ")"
}

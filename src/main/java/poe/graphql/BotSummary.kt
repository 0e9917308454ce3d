/*
 * Minimal bot view holding an id and a display name, and toString labels it Bot.
 */
package poe.graphql

data class BotSummary(
    val id: String,
    val displayName: String
) {
    override fun toString(): String {
        return "Bot(id=$id, displayName=$displayName)"
    }
}

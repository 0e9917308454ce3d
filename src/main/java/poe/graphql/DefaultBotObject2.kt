/*
 * Holds a default bot's id and display name from a response.
 */
package poe.graphql

data class DefaultBotObject2(
    val id: String,
    val displayName: String,
) {
    override fun toString() = "DefaultBotObject(id=$id, displayName=$displayName)"
}

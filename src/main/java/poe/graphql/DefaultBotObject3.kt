/*
 * Holds a default bot's id and display name, printed as DefaultBotObject.
 */
package poe.graphql

data class DefaultBotObject3(
    val id: String,
    val displayName: String,
) {
    override fun toString(): String = "DefaultBotObject(id=$id, displayName=$displayName)"
}

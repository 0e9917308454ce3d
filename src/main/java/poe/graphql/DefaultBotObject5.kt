package poe.graphql

/**
 * The custom toString prints the name without the trailing 5, so logs show "DefaultBotObject(...)"
 * rather than the class name.
 */
data class DefaultBotObject5(
    val id: String,
    val displayName: String,
) {
    override fun toString(): String = "DefaultBotObject(id=$id, displayName=$displayName)"
}

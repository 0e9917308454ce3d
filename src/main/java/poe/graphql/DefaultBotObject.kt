package poe.graphql

/**
 * Identifier of a default bot, with a flag whether it should be hidden.
 */
data class DefaultBotObject(
    val id: String,
    val shouldHide: Boolean
)

/*
 * Pairs a default bot's type name and id with its nested DefaultBotFragment data.
 */
package app.chat

data class DefaultBot(
    val `__typename`: String,
    val id: String,
    val defaultBotFragment: DefaultBotFragment
)

/*
 * Holds a bot's id together with a flag saying whether that bot should be hidden.
 */
package poe.graphql

data class BotById(
  val id: String,
  val shouldHide: Boolean,
)

/*
 * Holds the Bot object returned in this response.
 */
package poe.graphql

data class PoeRemoveBotFromUserList(
  val bot: Bot,
)

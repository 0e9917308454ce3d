/*
 * Graph node for a bot that pairs its typename and id with the bot fragment data.
 */
package poe.graphql

import app.chat.BotFragment

data class Node4(
  val typename: String,
  val id: String,
  val botFragment: BotFragment,
) {
  override fun toString(): String = "Node(__typename=$typename, id=$id, botFragment=$botFragment)"
}

/*
 * Pairs a bot's typename and id with its bot fragment.
 */
package poe.graphql

import app.chat.BotFragment
import ka.CUCf.ETulO

data class Bot3(
  val typename: String,
  val botId: String,
  val botFragment: BotFragment
) {
  /**
   * The text before botId comes from an outside constant, not a literal.
   */
  override fun toString(): String =
    "Bot(__typename=$typename" + ETulO.GRABPiOf + "$botId, botFragment=$botFragment)"
}

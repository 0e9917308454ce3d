/*
 * Holds a bot's string id, numeric botId, deletion state and hide flag as one immutable value.
 */
package poe.graphql

import app.graphql.schema.DeletionState

data class Bot2(
  val id: String,
  val botId: Long,
  val deletionState: DeletionState,
  val shouldHide: Boolean,
) {
  override fun toString(): String =
      "Bot(id=$id, botId=$botId, deletionState=$deletionState, shouldHide=$shouldHide)"
}

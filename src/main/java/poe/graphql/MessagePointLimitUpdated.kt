/*
 * Update record for a bot's message point limit, keyed by typename and id, with its details held
 * in the fragment.
 */
package poe.graphql

import app.chat.BotMessagePointLimitFragment

data class MessagePointLimitUpdated(
  val typename: String,
  val id: String,
  val botMessagePointLimitFragment: BotMessagePointLimitFragment,
) {
  override fun toString(): String =
      "MessagePointLimitUpdated(__typename=$typename, id=$id, botMessagePointLimitFragment=$botMessagePointLimitFragment)"
}

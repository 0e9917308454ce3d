/*
 * One chat member node: its GraphQL type name, id, optional bot summary and message fragment.
 */
package poe.graphql

import app.chat.MessageFragment

data class ChatMemberNode(
  val typeName: String,
  val id: String,
  val bot: BotSummary2?,
  val messageFragment: MessageFragment
) {
  override fun toString(): String =
      "Node(__typename=$typeName, id=$id, bot=$bot, messageFragment=$messageFragment)"
}

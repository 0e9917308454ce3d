/*
 * Holds a bot's typename and id together with its ChatListBotFragment data.
 */
package app.chat

data class DefaultBotObject(
  val __typename: String,
  val id: String,
  val chatListBotFragment: ChatListBotFragment,
)

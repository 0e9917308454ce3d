/*
 * Carries a chat's string id, its numeric chatId and its default bot object.
 */
package poe.graphql

data class Chat4(
  val id: String,
  val chatId: Long,
  val defaultBotObject: DefaultBotObject7
) {
  override fun toString(): String =
    "Chat(id=$id, chatId=$chatId, defaultBotObject=$defaultBotObject)"
}

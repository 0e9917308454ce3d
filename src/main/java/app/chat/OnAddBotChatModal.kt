/*
 * Holds the non-null bot of an add-bot chat modal, with equality, hash and string form all derived
 * from that one field.
 */
package app.chat

class OnAddBotChatModal(
  val bot: Bot3Id,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnAddBotChatModal) return false
    if (bot != other.bot) return false
    return true
  }

  override fun hashCode(): Int {
    var result = bot.hashCode()
    return result
  }

  override fun toString(): String = "OnAddBotChatModal(bot=$bot)"
}

/*
 * Wraps an optional bot as fragment data, comparing and hashing by that bot alone, so a null bot
 * hashes to 0.
 */
package app.chat

import com.apollographql.apollo3.api.Fragment

class MessageBotHeaderFragment(
  val bot: BotData?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MessageBotHeaderFragment) return false
    if (bot != other.bot) return false
    return true
  }

  override fun hashCode(): Int {
    var result = bot?.hashCode() ?: 0
    return result
  }

  override fun toString(): String = "MessageBotHeaderFragment(bot=$bot)"
}

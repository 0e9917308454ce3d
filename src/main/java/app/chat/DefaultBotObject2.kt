/*
 * Pairs a __typename with a BotFragment; toString prints it as DefaultBotObject.
 */
package app.chat

data class DefaultBotObject2(
  val typename: String,
  val botFragment: BotFragment
) {
  override fun toString(): String = "DefaultBotObject(__typename=$typename, botFragment=$botFragment)"
}

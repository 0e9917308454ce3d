/*
 * Carries a __typename, an id and the bot's message point limit fragment as plain data.
 */
package app.chat

data class MessagePointLimit(
  val `__typename`: String,
  val id: String,
  val botMessagePointLimitFragment: BotMessagePointLimitFragment,
)

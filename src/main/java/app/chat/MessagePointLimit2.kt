/*
 * Value pairing a typename with a bot's message point limit fragment.
 */
package app.chat

data class MessagePointLimit2(
    val typename: String,
    val botMessagePointLimitFragment: BotMessagePointLimitFragment
)

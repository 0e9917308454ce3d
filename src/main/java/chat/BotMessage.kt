package chat

/**
 * Status carrying the name of a bot.
 */
class BotMessage(
    val botName: String,
) : BotResponseStatus()

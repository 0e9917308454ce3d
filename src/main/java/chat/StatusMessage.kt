package chat

/**
 * Status carrying a status text.
 */
class StatusMessage(
    val statusText: String,
) : BotResponseStatus()

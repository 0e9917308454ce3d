package app.chat

/**
 * Read by BotDataAdapter.
 */
data class ScreenEvent(
    val bot: ExploreBotEvent
)

package app.chat

import app.chat.Bot3Id as ExploreBotEvent

/**
 * Read by BotDataAdapter.
 */
data class ScreenEvent(
    val bot: ExploreBotEvent
)

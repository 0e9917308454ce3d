package app.chat

/**
 * Read by BotIdRefAdapter.
 */
data class BotId(
    val id: String,
    val botId: Long
)

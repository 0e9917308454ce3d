package app.chat

/**
 * Read by BotIdDataAdapter.
 */
data class Bot3Id(
    val id: String,
    val botId: Long
)

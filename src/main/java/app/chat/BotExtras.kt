package app.chat

/**
 * Read by DisplayMessagePointPriceAdapter.
 */
data class BotExtras(
    val displayMessagePointPrice: Int
)

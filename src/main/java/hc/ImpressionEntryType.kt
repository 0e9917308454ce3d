package hc

/**
 * Entry type of an impression event.
 */
enum class ImpressionEntryType {
    bot_recommendations,
}

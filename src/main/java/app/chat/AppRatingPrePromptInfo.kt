package app.chat

import app.graphql.schema.BotStateScalar

/**
 * Read by ImpressionAdapter.
 */
data class AppRatingPrePromptInfo(
    val state: BotStateScalar,
    val totalImpressions: Long,
    val lastImpressionTime: Long
)

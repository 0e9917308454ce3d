package poe.graphql

import app.graphql.schema.BotStateScalar

/**
 * Read by ImpressionStatsAdapter.
 */
data class PrePromptInfoItem(
    val state: BotStateScalar,
    val totalImpressions: Long,
    val lastImpressionTime: Long
)

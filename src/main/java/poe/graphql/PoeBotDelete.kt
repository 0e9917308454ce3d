/*
 * Pairs a StatusValue with a Bot2 that may be null.
 */
package poe.graphql

import app.graphql.schema.StatusValue

data class PoeBotDelete(
    val status: StatusValue,
    val bot: Bot2?
)

/*
 * Holds the result of a query for a message, which is null when the response returns none.
 */
package poe.graphql

import com.apollographql.apollo3.api.Query

data class MessageData(
    val message: Message2?,
) : Query.Data {
    override fun toString(): String = "Data(message=$message)"
}

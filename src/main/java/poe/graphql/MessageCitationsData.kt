package poe.graphql

import com.apollographql.apollo3.api.Query

/**
 * Data of MessageCitationsQuery: the message with its citations, or null for an unknown message.
 */
data class MessageCitationsData(
    val message: Message4?,
) : Query.Data {
    override fun toString(): String = "Data(message=$message)"
}

/*
 * Wraps the connection of search results for mentioned entities as Apollo query data; toString
 * prints it under the name Data.
 */
package poe.graphql

import com.apollographql.apollo3.api.Query

data class SearchMentionedEntityConnectionData(
    val searchMentionedEntityConnection: SearchMentionedEntityConnection,
) : Query.Data {
    override fun toString(): String = "Data(searchMentionedEntityConnection=$searchMentionedEntityConnection)"
}

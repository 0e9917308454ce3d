/*
 * Wraps the chatSetTitle field as the data of an Apollo mutation response.
 */
package poe.graphql

import com.apollographql.apollo3.api.Operation

data class DataChatSetTitle(
    val chatSetTitle: ChatSetTitle,
) : com.apollographql.apollo3.api.Mutation.Data {
    override fun toString(): String = "Data(chatSetTitle=$chatSetTitle)"
}

/*
 * Apollo mutation data for a message delete call, holding its single messagesDelete result.
 */
package poe.graphql

import com.apollographql.apollo3.api.Operation

data class MessagesDeleteData(
    val messagesDelete: MessagesDelete,
) : com.apollographql.apollo3.api.Mutation.Data {
    override fun toString(): String =
        "Data(messagesDelete=$messagesDelete)"
}

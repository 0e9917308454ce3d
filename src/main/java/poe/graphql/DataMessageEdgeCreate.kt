/*
 * Wraps the messageEdgeCreate field, typed as MessageUpdate, as the data of an Apollo mutation
 * response.
 */
package poe.graphql

import com.apollographql.apollo3.api.Operation

data class DataMessageEdgeCreate(
    val messageEdgeCreate: MessageUpdate,
) : com.apollographql.apollo3.api.Mutation.Data {
    override fun toString(): String = "Data(messageEdgeCreate=$messageEdgeCreate)"
}

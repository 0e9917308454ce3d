/*
 * Mutation response data wrapping one non-null messageBreakEdgeCreate result object.
 */
package poe.graphql

import com.apollographql.apollo3.api.Mutation

data class MessageBreakEdgeCreateData(
    val messageBreakEdgeCreate: MessageBreakEdgeCreateData2,
) : Mutation.Data

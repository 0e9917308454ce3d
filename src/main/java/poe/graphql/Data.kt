/*
 * Holds the commandMessageEdgeCreate field of a mutation response.
 */
package poe.graphql

import com.apollographql.apollo3.api.Mutation

data class Data(
    val commandMessageEdgeCreate: CommandMessageEdgeCreate,
) : Mutation.Data

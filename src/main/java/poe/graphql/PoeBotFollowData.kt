/*
 * Wraps the poeBotFollow mutation result as Apollo mutation data, printed as Data(...).
 */
package poe.graphql

import com.apollographql.apollo3.api.Mutation

data class PoeBotFollowData(
    val poeBotFollow: PoeBotFollow,
) : com.apollographql.apollo3.api.Mutation.Data {
    override fun toString(): String = "Data(poeBotFollow=$poeBotFollow)"
}

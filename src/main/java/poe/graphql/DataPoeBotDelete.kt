/*
 * Wraps the poeBotDelete field as the data of an Apollo mutation response.
 */
package poe.graphql

import com.apollographql.apollo3.api.Operation

data class DataPoeBotDelete(
    val poeBotDelete: PoeBotDelete,
) : com.apollographql.apollo3.api.Mutation.Data {
    override fun toString(): String = "Data(poeBotDelete=$poeBotDelete)"
}

/*
 * Top-level data of a mutation response, holding the single markMultiplayerNuxCompleted field. As
 * Mutation.Data, it is the value the operation's adapter produces. Its equals and hashCode defer
 * entirely to that field.
 */
package poe.graphql

import com.apollographql.apollo3.api.Operation

class MarkMultiplayerNuxCompletedData(
    val markMultiplayerNuxCompleted: MarkMultiplayerNuxCompletedData2
) : com.apollographql.apollo3.api.Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarkMultiplayerNuxCompletedData) return false
if (markMultiplayerNuxCompleted != other.markMultiplayerNuxCompleted) return false
        return true
    }

    override fun hashCode(): Int {
        return markMultiplayerNuxCompleted.hashCode()
    }

    override fun toString(): String {
        return "Data(markMultiplayerNuxCompleted=$markMultiplayerNuxCompleted)"
    }
}

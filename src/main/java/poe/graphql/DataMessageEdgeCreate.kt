package poe.graphql

import com.apollographql.apollo3.api.k0_2

data class DataMessageEdgeCreate(
    val messageEdgeCreate: MessageUpdate,
) : k0_2 {
    /**
     * Wraps the single messageEdgeCreate result; toString uses the generic label Data.
     */
    override fun toString(): String = "Data(messageEdgeCreate=$messageEdgeCreate)"
}

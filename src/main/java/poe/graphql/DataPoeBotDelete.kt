package poe.graphql

import com.apollographql.apollo3.api.k0_2

data class DataPoeBotDelete(
    val poeBotDelete: PoeBotDelete,
) : k0_2 {
    /**
     * Wraps the single poeBotDelete result; toString uses the generic label Data.
     */
    override fun toString(): String = "Data(poeBotDelete=$poeBotDelete)"
}

package poe.graphql

import com.apollographql.apollo3.api.k0_2

data class DataChatSetTitle(
    val chatSetTitle: ChatSetTitle,
) : k0_2 {
    /**
     * Wraps the single chatSetTitle result; toString uses the generic label Data.
     */
    override fun toString(): String = "Data(chatSetTitle=$chatSetTitle)"
}

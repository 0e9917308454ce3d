package poe.graphql

import com.apollographql.apollo3.api.k0_2

data class MessageRetryData(
    val messageRetry: MessageRetry,
) : k0_2 {
    /**
     * Prints under the name Data, the response root, rather than the class name.
     */
    override fun toString() = "Data(messageRetry=$messageRetry)"
}

package poe.graphql

import com.apollographql.apollo3.api.k0_2

data class MessagesDeleteData(
    val messagesDelete: MessagesDelete,
) : k0_2 {
    /**
     * This prints as Data(...) instead of the default form that uses the class name.
     */
    override fun toString(): String =
        "Data(messagesDelete=$messagesDelete)"
}

/*
 * Mutation response data with a single messagesShare field. Equality, hashing and the Data(...)
 * string form all depend only on that field.
 */
package poe.graphql

import com.apollographql.apollo3.api.Operation

class MessagesShareData(
    val messagesShare: MessagesShare
) : com.apollographql.apollo3.api.Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessagesShareData) return false
if (messagesShare != other.messagesShare) return false
        return true
    }

    override fun hashCode(): Int {
        return messagesShare.hashCode()
    }

    override fun toString(): String {
        return "Data(messagesShare=$messagesShare)"
    }
}

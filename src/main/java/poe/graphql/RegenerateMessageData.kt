/*
 * Holds the result of one mutation, a single messageRegenerate value, as Mutation.Data; equality,
 * hashing and text output all delegate to it, so results with equal payloads compare equal.
 */
package poe.graphql

import com.apollographql.apollo3.api.Mutation

class RegenerateMessageData(val messageRegenerate: MessageRegenerate) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is RegenerateMessageData) {
            return false
        }

        if (messageRegenerate != other.messageRegenerate) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return messageRegenerate.hashCode()
    }

    override fun toString(): String {
        return "Data(messageRegenerate=$messageRegenerate)"
    }
}

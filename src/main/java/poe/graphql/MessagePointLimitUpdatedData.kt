package poe.graphql

import com.apollographql.apollo3.api.w0_2

/**
 * Single-field holder: equality and hash delegate to messagePointLimitUpdated, which is never
 * null.
 */
class MessagePointLimitUpdatedData(
    val messagePointLimitUpdated: MessagePointLimitUpdated
) : w0_2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessagePointLimitUpdatedData) return false
if (messagePointLimitUpdated != other.messagePointLimitUpdated) return false
        return true
    }

    override fun hashCode(): Int {
        return messagePointLimitUpdated.hashCode()
    }

    override fun toString(): String {
        return "Data(messagePointLimitUpdated=$messagePointLimitUpdated)"
    }
}

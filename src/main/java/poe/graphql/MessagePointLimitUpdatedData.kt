/*
 * Subscription response data holding one messagePointLimitUpdated value. Its equals and hashCode
 * defer wholly to that value, so two payloads carrying equal updates compare equal and hash alike.
 */
package poe.graphql

import com.apollographql.apollo3.api.Subscription

class MessagePointLimitUpdatedData(
    val messagePointLimitUpdated: MessagePointLimitUpdated
) : com.apollographql.apollo3.api.Subscription.Data {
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

/*
 * Holds the payload of one subscription event, a single messageDeleted value, as
 * Subscription.Data; equality, hashing and the printed form all delegate to that field, so events
 * with equal payloads compare equal.
 */
package poe.graphql

import com.apollographql.apollo3.api.Subscription

class DeleteMessageData(val messageDeleted: MessageDeleted) : Subscription.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is DeleteMessageData) {
            return false
        }

        if (messageDeleted != other.messageDeleted) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return messageDeleted.hashCode()
    }

    override fun toString(): String {
        return "Data(messageDeleted=$messageDeleted)"
    }
}

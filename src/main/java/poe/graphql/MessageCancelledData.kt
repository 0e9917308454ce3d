/*
 * Wraps one messageCancelled event as Apollo subscription data; toString prints it under the name
 * Data.
 */
package poe.graphql

import com.apollographql.apollo3.api.Subscription

data class MessageCancelledData(
    val messageCancelled: MessageCancelled,
) : com.apollographql.apollo3.api.Subscription.Data {
    override fun toString(): String = "Data(messageCancelled=$messageCancelled)"
}

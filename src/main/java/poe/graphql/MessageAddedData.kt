/*
 * Apollo subscription data that wraps an added message, and toString prints it as Data(...).
 */
package poe.graphql

import com.apollographql.apollo3.api.Subscription

data class MessageAddedData(
    val messageAdded: MessageAdded,
) : Subscription.Data {
    override fun toString(): String = "Data(messageAdded=$messageAdded)"
}

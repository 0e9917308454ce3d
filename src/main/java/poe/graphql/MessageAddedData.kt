package poe.graphql

import com.apollographql.apollo3.api.w0_2

/**
 * Subscription data; toString prints the label "Data" rather than this class name.
 */
data class MessageAddedData(
    val messageAdded: MessageAdded,
) : w0_2 {
    override fun toString(): String = "Data(messageAdded=$messageAdded)"
}

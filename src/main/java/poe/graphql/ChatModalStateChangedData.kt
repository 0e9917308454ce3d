package poe.graphql

import com.apollographql.apollo3.api.w0_2

/**
 * Subscription data; toString prints the label "Data" rather than this class name.
 */
data class ChatModalStateChangedData(
    val chatModalStateChanged: ChatModalStateChanged,
) : w0_2 {
    override fun toString(): String = "Data(chatModalStateChanged=$chatModalStateChanged)"
}

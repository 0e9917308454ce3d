/*
 * Wraps one chat with its messages as Apollo query data, printed as Data(...).
 */
package poe.graphql

import com.apollographql.apollo3.api.Query

data class ChatData3(
    val chat: ChatWithMessages,
) : Query.Data {
    override fun toString(): String = "Data(chat=$chat)"
}

/*
 * Apollo query result that carries one chat together with its last message.
 */
package poe.graphql

import com.apollographql.apollo3.api.Query

data class ChatData(val chat: ChatWithLastMessage) : Query.Data {
    override fun toString(): String = "Data(chat=$chat)"
}

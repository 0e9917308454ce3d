/*
 * Query response data wrapping a single chat members value, printed as Data(chat=...).
 */
package poe.graphql

import com.apollographql.apollo3.api.Query

data class ChatData4(
  val chat: ChatMembers
) : Query.Data {
  override fun toString(): String = "Data(chat=$chat)"
}

package poe.graphql

import com.apollographql.apollo3.api.u0_2

/**
 * Holds the chat selected by the query; printed as Data(chat=...), not under this class name.
 */
data class ChatData4(
  val chat: ChatMembers
) : u0_2 {
  override fun toString(): String = "Data(chat=$chat)"
}

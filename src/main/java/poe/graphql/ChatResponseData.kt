package poe.graphql

import com.apollographql.apollo3.api.u0_2

/**
 * Printed as Data(chat=...), not as ChatResponseData, so logs show the GraphQL name.
 */
data class ChatResponseData(
  val chat: ChatFragmentRef
) : u0_2 {
  override fun toString(): String = "Data(chat=$chat)"
}

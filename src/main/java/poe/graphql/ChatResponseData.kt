/*
 * Query response data holding one chat fragment reference under the chat field.
 */
package poe.graphql

import com.apollographql.apollo3.api.Query

data class ChatResponseData(
  val chat: ChatFragmentRef
) : Query.Data {
  override fun toString(): String = "Data(chat=$chat)"
}

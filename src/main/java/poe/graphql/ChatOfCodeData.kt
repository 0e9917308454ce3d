/*
 * Wraps the chatOfCode result as Apollo query data, and toString prints it under the name Data.
 */
package poe.graphql

import com.apollographql.apollo3.api.Query

data class ChatOfCodeData(
  val chatOfCode: ChatOfCode,
) : Query.Data {
  override fun toString(): String = "Data(chatOfCode=$chatOfCode)"
}

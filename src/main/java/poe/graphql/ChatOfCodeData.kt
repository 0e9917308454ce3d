package poe.graphql

import com.apollographql.apollo3.api.u0_2

/**
 * chatOfCode is non-null; prints under the label Data.
 */
data class ChatOfCodeData(
  val chatOfCode: ChatOfCode,
) : u0_2 {
  override fun toString(): String = "Data(chatOfCode=$chatOfCode)"
}

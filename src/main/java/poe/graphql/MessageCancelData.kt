/*
 * Wraps the messageCancel result as Apollo mutation data, and toString prints it under the name
 * Data.
 */
package poe.graphql

import com.apollographql.apollo3.api.Operation

data class MessageCancelData(
  val messageCancel: MessageCancel,
) : com.apollographql.apollo3.api.Mutation.Data {
  override fun toString(): String = "Data(messageCancel=$messageCancel)"
}

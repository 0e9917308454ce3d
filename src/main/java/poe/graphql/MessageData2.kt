/*
 * Query result holding one message's details, or null when the response's message field is null.
 */
package poe.graphql

import com.apollographql.apollo3.api.Query
import poe.graphql.Message4 as MessageDetails

public data class MessageData2(
  public val message: MessageDetails?
) : Query.Data {
  public override fun toString(): String = "Data(" + "message=" + message + ")"
}

package poe.graphql

import com.apollographql.apollo3.api.w0_2

/**
 * Printed as Data(messageCreated=...), not under this class name.
 */
data class MessageCreatedData(
  val messageCreated: MessageCreated
) : w0_2 {
  override fun toString(): String = "Data(messageCreated=$messageCreated)"
}

package poe.graphql

import com.apollographql.apollo3.api.k0_2

data class MessageCancelData(
  val messageCancel: MessageCancel,
) : k0_2 {
  /**
   * Prints under the label Data rather than the class name, so search logs for that.
   */
  override fun toString(): String = "Data(messageCancel=$messageCancel)"
}

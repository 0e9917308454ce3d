/*
 * Subscription payload data holding the event under messageCreated.
 */
package poe.graphql

import com.apollographql.apollo3.api.Subscription

data class MessageCreatedData(
  val messageCreated: MessageCreated
) : com.apollographql.apollo3.api.Subscription.Data {
  override fun toString(): String = "Data(messageCreated=$messageCreated)"
}

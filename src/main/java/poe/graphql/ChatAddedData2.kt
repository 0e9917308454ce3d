/*
 * Holds the chatAdded payload of a subscription response, with a shortened toString.
 */
package poe.graphql

import com.apollographql.apollo3.api.Subscription

data class ChatAddedData2(
  val chatAdded: ChatAddedData
) : com.apollographql.apollo3.api.Subscription.Data {
  override fun toString(): String = "Data(chatAdded=$chatAdded)"
}

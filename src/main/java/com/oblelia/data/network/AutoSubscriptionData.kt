/*
 * Holds one subscription result: a subscription id, its Apollo response and a random request id.
 */
package com.oblelia.data.network

import com.apollographql.apollo3.api.ApolloResponse
import java.util.UUID

class AutoSubscriptionData(val subscriptionId: String, val response: ApolloResponse<*>) {
  /**
   * A fresh UUID is made for every instance. It is left out of equals, hashCode and toString, so
   * two objects with the same id and response are equal even when their request ids differ.
   */
  val requestId: String = UUID.randomUUID().toString()

  override operator fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AutoSubscriptionData) return false

    return subscriptionId == other.subscriptionId && response == other.response
  }

  override fun hashCode(): Int {
    var result = subscriptionId.hashCode()
    result = 31 * result + response.hashCode()
    return result
  }

  override fun toString(): String {
    return "AutoSubscriptionData(subscriptionId=$subscriptionId, response=$response)"
  }
}

/*
 * Each instance is a no-argument factory whose fixed index picks what invoke returns. Index 0
 * returns a set of two event names, indexes 1 to 3 each return a new subscription object on every
 * call, and any other index returns a new MessagePointLimitUpdatedSubscription.
 */
package com.oblelia.data.network

import poe.graphql.ChatAddedSubscription
import poe.graphql.MessageCreatedSubscription
import poe.graphql.MessagePointLimitUpdatedSubscription
import poe.graphql.ViewerStateUpdatedSubscription

class ServiceFactoryLambda(val index: Int) : Function0<Any> {
  override fun invoke(): Any {
    return when (index) {
      0 -> setOf("viewerMessageLimitUpdated", "messageLimitUpdated")
      1 -> MessageCreatedSubscription()
      2 -> ChatAddedSubscription()
      3 -> ViewerStateUpdatedSubscription()
      else -> MessagePointLimitUpdatedSubscription()
    }
  }

  companion object {
    /**
     * Shared instances for indexes 0 to 4. By the code, botFactory yields
     * ViewerStateUpdatedSubscription and attachmentFactory yields
     * MessagePointLimitUpdatedSubscription.
     */
    val messageEventNames = ServiceFactoryLambda(0)
    val messageEventFactory = ServiceFactoryLambda(1)
    val chatFactory = ServiceFactoryLambda(2)
    val botFactory = ServiceFactoryLambda(3)
    val attachmentFactory = ServiceFactoryLambda(4)
  }
}

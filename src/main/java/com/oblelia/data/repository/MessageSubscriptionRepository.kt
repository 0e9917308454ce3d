package com.oblelia.data.repository

import com.oblelia.data.network.AutoSubscriptionsModel
import kotlinx.coroutines.sync.Mutex
import poe.graphql.MessageAddedSubscription

class MessageSubscriptionRepository(private val autoSubscriptionsModel: AutoSubscriptionsModel) {
    private var subscribed: Boolean = false
    /**
     * Matches keys that start with messageAdded: and have at least one more character.
     */
    private val messageAddedRegex = Regex("messageAdded:.+")
    private val eventClass = MessageAddedSubscription::class
    private val subscriptionCallback = SubscriptionCallback(this)
    /**
     * LinkedHashMap keeps subscriptions in the order they were added.
     */
    private val subscriptions = LinkedHashMap<String, Any>()
    /**
     * Guards changes to subscribed and subscriptions across coroutines.
     */
    private val subscriptionMutex = Mutex()

    companion object
}

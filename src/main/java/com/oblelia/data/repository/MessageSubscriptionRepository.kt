package com.oblelia.data.repository

import com.oblelia.data.network.AutoSubscriptionData
import com.oblelia.data.network.AutoSubscriptionsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import poe.graphql.MessageAddedSubscription

class MessageSubscriptionRepository(internal val autoSubscriptionsModel: AutoSubscriptionsModel) {
    internal var subscribed: Boolean = false
    /**
     * Matches keys that start with messageAdded: and have at least one more character.
     */
    internal val messageAddedRegex = Regex("messageAdded:.+")
    internal val eventClass = MessageAddedSubscription::class
    internal val subscriptionCallback = NetworkDataHandler(this)
    /**
     * LinkedHashMap keeps subscriptions in the order they were added.
     */
    internal val subscriptions = LinkedHashMap<Long, MutableList<AutoSubscriptionData>>()
    /**
     * Guards changes to subscribed and subscriptions across coroutines.
     */
    internal val subscriptionMutex = Mutex()

    // The names the helpers give the fields above.
    internal val listener get() = subscriptionCallback
    internal val resultHandler get() = subscriptionCallback
    internal val subscriptionId get() = messageAddedRegex
    internal val subscriptionKClass get() = eventClass

    internal val isEnabled get() = subscribed

    /**
     * Where the buffered subscription data is read.
     */
    internal val dispatcher = Dispatchers.Default

    /**
     * The messageAdded data buffered for a chat; resubscribes afterwards.
     */
    suspend fun takePending(chatId: Long): List<AutoSubscriptionData> = ChatMessagesLoader(this, chatId).invoke()

    /**
     * Registers the messageAdded handler the first time only.
     */
    suspend fun subscribeOnce() {
        SubscribeOnceLambda(this).invoke()
    }

    companion object
}

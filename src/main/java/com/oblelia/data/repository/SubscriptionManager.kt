/*
 * Holds shared state for subscription handling. This includes a coroutine scope on the Default
 * dispatcher, a subscription client, the patterns and event classes for title-update and
 * message-created events, and their handlers. It also keeps the single delayed-job slot that
 * RestartDelayedJobLambda cancels and replaces.
 */
package com.oblelia.data.repository

import com.oblelia.data.network.AutoSubscriptionsModel
import com.oblelia.data.network.SubscriptionClient
import poe.graphql.ChatTitleUpdatedSubscription
import poe.graphql.MessageCreatedSubscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class SubscriptionManager(
    val autoSubscriptionsModel: AutoSubscriptionsModel,
    val lifecycleHook: () -> Unit
) {
    val coroutineScope = CoroutineScope(kotlinx.coroutines.Dispatchers.Default)
    val networkClient = SubscriptionClient()
    val chatTitleRegex = Regex("chatTitleUpdated:.+")
    val chatTitleUpdateType = ChatTitleUpdatedSubscription::class
    val messageCreatedListener = ConnectionRestoredHandler(this)
    val messageCreatedEvent = "messageCreated"
    val messageCreatedType = MessageCreatedSubscription::class
    val restartJobHandler = RestartDelayedJobLambda(this)
    var delayedJob: Job? = null
    /**
     * The insertion-ordered callback set is created only on the first read of lazyValue.value.
     */
    val lazyValue = lazy { LinkedHashSet<() -> Unit>() }
}

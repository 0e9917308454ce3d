/*
 * Returns a copy of one chat's stored subscriptions, taken before the resubscribe step runs under
 * the owner's subscription mutex. A chat with no entry gives an empty list.
 */
package com.oblelia.data.repository

import com.oblelia.data.network.AutoSubscriptionData
import kotlinx.coroutines.sync.withLock

class ChatMessagesLoader(private val owner: MessageSubscriptionRepository, private val chatId: Long) {
    suspend operator fun invoke(): List<AutoSubscriptionData> {
        val list = owner.subscriptions[chatId]?.toList() ?: emptyList()
        owner.subscriptionMutex.withLock { ResubscribeOnReconnect(owner)() }
        return list
    }
}

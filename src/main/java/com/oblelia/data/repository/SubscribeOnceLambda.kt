/*
 * Registers the owner's listener for messageAddedRegex only once. The subscribed flag is set
 * before registering, so later calls return early.
 */
package com.oblelia.data.repository

class SubscribeOnceLambda(private val owner: MessageSubscriptionRepository) : suspend () -> Unit {
    override suspend fun invoke() {
        if (owner.subscribed) return
        owner.subscribed = true
        @Suppress("UNCHECKED_CAST")
        owner.autoSubscriptionsModel.registerRegexHandler(owner.messageAddedRegex, owner.eventClass, owner.listener as (Any) -> Unit)
    }
}

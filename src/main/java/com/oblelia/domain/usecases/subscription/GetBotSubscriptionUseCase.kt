/*
 * Observes, for a named bot, the subscription status alongside whether the bot has a model with a
 * non-free message point limit, read through BotPresenceCollector.
 */
package com.oblelia.domain.usecases.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class GetBotSubscriptionUseCase(
    val subscriptionStatus: GetSubscriptionStatusUseCase,
    val chatBotModels: ChatBotModelUseCase,
) {

    fun observeBotSubscription(botName: String): Flow<Pair<SubscriptionStatus, Boolean>> {
        // Emits, for each model of the bot, whether it exists and is not free.
        val botPresence = object : Flow<Boolean> {
            // Each collection starts a fresh observeBot subscription for this bot name.
            override suspend fun collect(collector: FlowCollector<Boolean>) {
                chatBotModels.chatBotModelRepository.observeBot(botName).collect(BotPresenceCollector(collector))
            }
        }
        // combine waits until both streams have emitted and then re-emits on either; the
        // Subscription object itself is dropped.
        return subscriptionStatus.observeSubscriptionStatus()
            .combine(botPresence) { subscriptionWithStatus, model ->
                Pair(subscriptionWithStatus.status, model)
            }
    }
}

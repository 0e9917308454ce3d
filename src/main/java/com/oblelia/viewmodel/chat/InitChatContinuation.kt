/*
 * Waits 500 ms, then starts a purchase sync in the billing manager's scope and refreshes
 * subscriptions. If a bot is current, it then calls ensureBot with that bot's display name.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.billing.SyncPurchasesCoroutine
import com.oblelia.data.repository.SubscriptionRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InitChatContinuation(
    private val viewModel: ChatViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        val billingManager = viewModel.billingManager
        // launch returns at once, so the subscription refresh does not wait for the sync.
        billingManager.scope.launch(block = SyncPurchasesCoroutine(billingManager))
        (viewModel.subscriptionRepository as SubscriptionRepositoryImpl).refreshSubscriptions()
        val bot = viewModel.currentBot ?: return
        viewModel.ensureBot(bot.displayName)
    }
}

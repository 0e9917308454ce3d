/*
 * Runs startup work after a 500 ms delay: purchase sync, subscription refresh, then loading of the
 * selected bot.
 */
package com.oblelia.viewmodel.home

import androidx.lifecycle.viewModelScope
import com.oblelia.billing.SyncPurchasesCoroutine
import com.oblelia.data.repository.SubscriptionRepositoryImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartupBotLoader(
    private val viewModel: HomeViewModel,
) {
    suspend fun load() {
        delay(timeMillis = 500L)
        // Purchase sync runs in the billing scope and is not awaited, so the subscription refresh
        // below starts without waiting for it.
        viewModel.googleBilling.scope.launch {
            SyncPurchasesCoroutine(manager = viewModel.googleBilling)(this)
        }
        (viewModel.subscriptionRepository as SubscriptionRepositoryImpl).refreshSubscriptions()
        // Bot loading is skipped when there is no current bot state or no selected bot.
        viewModel.currentBotState()?.selectedBot?.let { selectedBot ->
            viewModel.viewModelScope.launch {
                LoadSelectedBotSuspend(
                    viewModel = viewModel,
                    selectedBot = selectedBot,
                )
            }
        }
    }
}

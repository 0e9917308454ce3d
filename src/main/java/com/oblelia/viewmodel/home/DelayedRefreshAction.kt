/*
 * Waits three seconds, then launches subscription consistency logging in the view model scope and
 * passes that same scope to the logger.
 */
package com.oblelia.viewmodel.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedRefreshAction(private val viewModel: HomeViewModel) {
    suspend fun run() { 
        delay(3000L)
        val scope = viewModel.viewModelScope
        val logger = viewModel.autoSubscriptionsConsistencyLogger
        scope.launch { logger.logSubscriptionConsistency(scope) }
    }
}

/*
 * Function object that renders StartSubsPanel with the state and event callback fixed at
 * construction, usable as a no-argument composable lambda.
 */
package com.oblelia.ui.subscription.startsubs

import ag.StartSubsPanel
import androidx.compose.runtime.Composable
import com.oblelia.ui.subscription.SubscriptionEvent
import com.oblelia.ui.subscription.SubscriptionUiState

class StartSubsUpdate(
    private val uiState: SubscriptionUiState,
    private val onEvent: (SubscriptionEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StartSubsPanel(uiState = uiState, onEvent = onEvent)
    }
}

/*
 * Function object that renders the start-subscription screen inside SubscriptionScaffold, choosing
 * the scaffold mode and entry point from whether a free trial is offered.
 */
package com.oblelia.ui.subscription.startsubs

import ag.StartSubsContentBody
import ag.SubscriptionScaffold
import androidx.compose.runtime.Composable
import com.oblelia.ui.subscription.SubscriptionEvent
import com.oblelia.ui.subscription.SubscriptionUiState
import hc.SubscriptionEntryPoint

class StartSubsScreen(
    private val uiState: SubscriptionUiState,
    private val onEvent: (SubscriptionEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // When freeTrialInfo is non-null, sheetMode is true and the entry point is free_trial;
        // when it is null, sheetMode is false and the entry point is yearly_only.
        val trial = uiState.freeTrialInfo != null
        val entryPoint =
            if (trial) SubscriptionEntryPoint.free_trial else SubscriptionEntryPoint.yearly_only
        SubscriptionScaffold(
            uiState = uiState,
            sheetMode = trial,
            entryPoint = entryPoint,
            onEvent = onEvent,
        ) {
            StartSubsContentBody(uiState, onEvent)
        }
    }
}

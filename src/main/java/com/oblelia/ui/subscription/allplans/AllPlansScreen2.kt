/*
 * Function object that renders the all-plans screen: SubscriptionScaffold in non-sheet mode with
 * the all_plans entry point, holding AllPlansContentBody as its content, with both receiving the
 * state and callback given at construction.
 */
package com.oblelia.ui.subscription.allplans

import ag.AllPlansContentBody
import ag.SubscriptionScaffold
import androidx.compose.runtime.Composable
import com.oblelia.ui.subscription.SubscriptionEvent
import com.oblelia.ui.subscription.SubscriptionUiState
import hc.SubscriptionEntryPoint

class AllPlansScreen2(
    private val uiState: SubscriptionUiState,
    private val onEvent: (SubscriptionEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SubscriptionScaffold(
            uiState = uiState,
            sheetMode = false,
            entryPoint = SubscriptionEntryPoint.all_plans,
            onEvent = onEvent,
        ) {
            AllPlansContentBody(uiState, onEvent)
        }
    }
}

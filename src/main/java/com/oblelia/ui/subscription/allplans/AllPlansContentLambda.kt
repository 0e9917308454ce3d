/*
 * Wraps the AllPlansContent composable in a callable object that holds a fixed uiState and event
 * handler, so calling it renders the all-plans body with those values.
 */
package com.oblelia.ui.subscription.allplans

import ag.AllPlansContent as AllPlansBody
import androidx.compose.runtime.Composable
import com.oblelia.ui.subscription.SubscriptionEvent3
import com.oblelia.ui.subscription.SubscriptionUiState

// Re-runs AllPlansBody with the captured state when its composition restarts
internal class AllPlansContentLambda(
    private val uiState: SubscriptionUiState,
    private val onEvent: (SubscriptionEvent3) -> Unit
) {
    @Composable
    operator fun invoke() {
        AllPlansBody(
            uiState = uiState,
            onEvent = onEvent
        )
    }
}

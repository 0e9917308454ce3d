/*
 * Function object that renders AllPlansContent with a fixed state and event callback, usable
 * wherever a no-argument composable lambda is expected.
 */
package com.oblelia.ui.subscription.allplans

import ag.AllPlansContent
import androidx.compose.runtime.Composable
import com.oblelia.ui.subscription.SubscriptionEvent
import com.oblelia.ui.subscription.SubscriptionUiState

class AllPlansContentUpdate(
    private val uiState: SubscriptionUiState,
    private val onEvent: (SubscriptionEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AllPlansContent(uiState = uiState, onEvent = onEvent)
    }
}

/*
 * Subscribe click handler that logs analytics before it delegates.
 */
package com.oblelia.ui.settings

import com.oblelia.data.model.logging.AnalyticsEventType
import app.purchases.InAppPurchasesViewModel
import hc.SubscriptionEntryPoint

internal class SubscribeClickLambda(
    private val viewModel: InAppPurchasesViewModel,
    private val onSubscribeClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The click is logged first, with the settings entry point and a CLICK event; if logging
        // throws, onSubscribeClick never runs.
        viewModel.logViewEvent(
            view = SubscriptionEntryPoint.settings,
            event = AnalyticsEventType.CLICK
        )
        onSubscribeClick()
    }
}

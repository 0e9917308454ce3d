/*
 * Logs an impression analytics event for the all_plans subscription entry point through
 * InAppPurchasesViewModel.logViewEvent and returns whatever that call returns.
 */
package com.oblelia.ui.subscription.allplans

import com.oblelia.data.model.logging.AnalyticsEventType
import hc.SubscriptionEntryPoint
import app.purchases.InAppPurchasesViewModel

internal class LogImpressionLambda(private val viewModel: InAppPurchasesViewModel) {
    suspend fun logImpression() =
        viewModel.logViewEvent(
            SubscriptionEntryPoint.all_plans,
            AnalyticsEventType.IMPRESSION
        )
}

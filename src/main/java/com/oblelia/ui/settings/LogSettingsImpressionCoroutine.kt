/*
 * Suspend callback that logs an impression analytics event for the settings subscription entry
 * point through the in-app purchases view model. The coroutine scope argument it receives is not
 * used.
 */
package com.oblelia.ui.settings

import com.oblelia.data.model.logging.AnalyticsEventType
import kotlinx.coroutines.CoroutineScope
import app.purchases.InAppPurchasesViewModel
import hc.SubscriptionEntryPoint

internal class LogSettingsImpressionCoroutine(
    private val viewModel: InAppPurchasesViewModel
) : suspend (CoroutineScope) -> Unit {
    
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.logViewEvent(
            SubscriptionEntryPoint.settings,
            AnalyticsEventType.IMPRESSION
        )
    }
}

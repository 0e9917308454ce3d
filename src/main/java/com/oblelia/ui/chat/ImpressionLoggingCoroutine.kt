/*
 * Suspend block that, when run, logs a single IMPRESSION event for message_points_overview through
 * TrackingViewModel.logEvent on the captured view model, leaving three arguments null.
 */
package com.oblelia.ui.chat

import hc.SubscriptionEntryPoint as AnalyticsElement
import com.oblelia.data.model.logging.AnalyticsEventType
import kotlinx.coroutines.CoroutineScope
import tracking.TrackingViewModel

class ImpressionLoggingCoroutine(
    private val viewModel: TrackingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        TrackingViewModel.logEvent(
            this.viewModel, AnalyticsElement.message_points_overview, AnalyticsEventType.IMPRESSION,
            null, null, null, 60
        )
    }
}

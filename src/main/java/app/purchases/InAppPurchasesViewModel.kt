/*
 * Forwards subscription-screen analytics events, with optional category, rank and refill-rate
 * details, to the injected logger.
 */
package app.purchases

import com.oblelia.data.model.logging.AnalyticsEventType
import com.oblelia.data.model.logging.LoggingEventModel
import com.oblelia.viewmodel.BaseViewModel
import hc.SubscriptionEntryPoint

class InAppPurchasesViewModel(
    val inAppPurchasesLogger: LoggingEventModel,
) : BaseViewModel() {

    fun logViewEvent(
        view: SubscriptionEntryPoint,
        event: AnalyticsEventType,
        category: String? = null,
        rank: Int? = null,
        minRefillRate: Long? = null,
    ) {
        // The logger's fifth parameter receives null on every call from here.
        inAppPurchasesLogger.logInAppPurchaseEvent(view, event, category, rank, null, minRefillRate)
    }
}

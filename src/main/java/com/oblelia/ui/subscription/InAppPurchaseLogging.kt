package com.oblelia.ui.subscription

import com.oblelia.data.model.logging.AnalyticsEventType
import com.oblelia.data.model.logging.LoggingEventModel
import hc.SubscriptionEntryPoint
import products.SubscriptionPeriod

/** The view model's name for an in-app purchase log entry with the plan that was selected. */
internal fun LoggingEventModel.logEvent(
    view: SubscriptionEntryPoint,
    event: AnalyticsEventType,
    selectedSubscriptionPlan: SubscriptionPeriod?,
) = logInAppPurchaseEvent(view, event, subscriptionLength = selectedSubscriptionPlan)

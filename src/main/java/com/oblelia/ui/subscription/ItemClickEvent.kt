package com.oblelia.ui.subscription

import analytics.SubscriptionEntryPoint

/**
 * Requests a purchase when signed in and logs a click with the selected plan.
 */
class ItemClickEvent(
    val viewObjectType: SubscriptionEntryPoint
) : SubscriptionEvent

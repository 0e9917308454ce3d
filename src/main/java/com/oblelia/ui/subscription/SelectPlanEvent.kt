/*
 * A subscription event carrying the chosen period, which becomes the uiState selectedPlan.
 */
package com.oblelia.ui.subscription

import products.SubscriptionPeriod

class SelectPlanEvent(
    val selectedPlan: SubscriptionPeriod
) : SubscriptionEvent

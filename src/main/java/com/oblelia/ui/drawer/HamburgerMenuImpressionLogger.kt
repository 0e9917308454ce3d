/*
 * Logs an impression event for the hamburger-menu subscription entry point through the in-app
 * purchases view model.
 */
package com.oblelia.ui.drawer

import com.oblelia.data.model.logging.AnalyticsEventType
import app.purchases.InAppPurchasesViewModel
import hc.SubscriptionEntryPoint

private fun HamburgerMenuImpressionLogger(
    viewModel: InAppPurchasesViewModel
) = viewModel.logViewEvent(SubscriptionEntryPoint.hamburger_menu, AnalyticsEventType.IMPRESSION)

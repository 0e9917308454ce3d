/*
 * Records a hamburger-menu click through the purchases view model, then runs the supplied click
 * callback.
 */
package com.oblelia.ui.drawer

import com.oblelia.data.model.logging.AnalyticsEventType
import hc.SubscriptionEntryPoint
import app.purchases.InAppPurchasesViewModel

internal class DrawerHamburgerClickHandler(
    private val viewModel: InAppPurchasesViewModel,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Logging runs first, so the event is sent even when onClick moves away from this screen.
        viewModel.logViewEvent(SubscriptionEntryPoint.hamburger_menu, AnalyticsEventType.CLICK)
        onClick()
    }
}

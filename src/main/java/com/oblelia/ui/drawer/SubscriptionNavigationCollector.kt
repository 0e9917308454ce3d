/*
 * Suspends while collecting the drawer view model's event stream, passing each event to a
 * SubscriptionEventCollector.
 */
package com.oblelia.ui.drawer

import com.oblelia.viewmodel.drawer.DrawerViewModel

internal suspend fun SubscriptionNavigationCollector(
    viewModel: DrawerViewModel,
    onNavigateToSubscriptionGraph: () -> Unit,
    onDrawerStateChanged: (displayed: Boolean) -> Unit
) {
    // The collector is built from the navigation and drawer-state callbacks.
    viewModel.event.collect(
        SubscriptionEventCollector(onNavigateToSubscriptionGraph, onDrawerStateChanged)
    )
}

package com.oblelia.ui.drawer

import com.oblelia.viewmodel.drawer.DrawerEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * The drawer's subscribe item: it sends InputsCleared, the one event the drawer view model acts
 * on; the view model answers CloseDrawer on its event flow.
 */
internal class SubscribeClickAction(private val onEvent: (DrawerEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(InputsCleared)
}

/**
 * Collects the drawer view model's answer (SubscriptionNavigationCollector): on CloseDrawer the
 * drawer closes and the subscription graph opens.
 */
internal class SubscriptionEventCollector(
    private val onNavigateToSubscriptionGraph: () -> Unit,
    private val onDrawerStateChanged: (Boolean) -> Unit,
) : FlowCollector<DrawerEvent> {
    override suspend fun emit(value: DrawerEvent) {
        if (value == CloseDrawer) {
            onDrawerStateChanged(false)
            onNavigateToSubscriptionGraph()
        }
    }
}

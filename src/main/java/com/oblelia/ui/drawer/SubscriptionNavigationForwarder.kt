/*
 * Function object that calls the subscription navigation callback each time it is invoked.
 */
package com.oblelia.ui.drawer

private class SubscriptionNavigationForwarder(
    private val onNavigateToSubscriptionGraph: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigateToSubscriptionGraph()
    }
}

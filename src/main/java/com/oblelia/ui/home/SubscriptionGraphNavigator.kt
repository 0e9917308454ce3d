/*
 * Opens the subscription graph with no source, no string argument and the Boolean flag false.
 */
package com.oblelia.ui.home

internal class SubscriptionGraphNavigator(private val onNavigateToSubscriptionGraph: (Long?, String?, Boolean) -> Unit) : () -> Unit {
    @Override()
    public override fun invoke() {
        onNavigateToSubscriptionGraph(null, null, false)
    }
}

/*
 * Passes a subscription that may be null, along with a composable description slot, straight to
 * SubscriptionItem, which handles the null case.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import ag.SubscriptionItem
import ec.Subscription

@Composable
private fun SubscriptionSectionContent(
    subscription: Subscription?,
    subscriptionDescription: @Composable () -> Unit,
) {
    SubscriptionItem(
        subscription = subscription,
        subscriptionDescription = subscriptionDescription,
    )
}

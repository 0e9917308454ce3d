/*
 * Composable function object that renders SubscriptionSummary for the stored Subscription.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import settingsui.SubscriptionSummary
import poe.graphql.Subscription

class SubscriptionLambda(
    private val subscription: Subscription
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SubscriptionSummary(subscription)
    }

}

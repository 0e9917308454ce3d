/*
 * Renders SubscriptionScreen for a subscription and status fixed at construction.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import poe.graphql.Subscription
import com.oblelia.domain.usecases.subscription.SubscriptionStatus
import components.SubscriptionScreen

class SubscriptionScreenLambda(
    private val subscription: Subscription,
    private val subscriptionStatus: SubscriptionStatus,
    private val googleBillingSubscriptionsProvider: () -> Any?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only the billing subscriptions arrive through a provider and are read when the screen
        // calls it; the subscription and status stay as captured.
        SubscriptionScreen(
            subscription = subscription,
            subscriptionStatus = subscriptionStatus,
            googleBillingSubscriptionsProvider = googleBillingSubscriptionsProvider
        )
    }
}

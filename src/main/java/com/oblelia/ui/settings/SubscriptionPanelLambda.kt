/*
 * Renders SubscriptionPanel and forwards the subscription, billing, eligibility, bot and message
 * point providers plus the subscribe click handler it was given.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import components.SubscriptionPanel

class SubscriptionPanelLambda(
    private val viewerSubscriptionWithStatusProvider: () -> Any?,
    private val googleBillingSubscriptionsProvider: () -> Any?,
    private val isEligibleForSubscriptionProvider: () -> Any?,
    private val advertisedSubscriptionBotsProvider: () -> Any?,
    private val onSubscribeClick: () -> Unit,
    private val messagePointInfoProvider: () -> Any?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Providers are passed as functions, not values, so SubscriptionPanel chooses when to read
        // them. A provider such as BillingSubscriptionsProviderLambda returns whatever the state
        // holds at that moment, not what it held when this object was built.
        SubscriptionPanel(
            viewerSubscriptionWithStatusProvider = viewerSubscriptionWithStatusProvider,
            googleBillingSubscriptionsProvider = googleBillingSubscriptionsProvider,
            isEligibleForSubscriptionProvider = isEligibleForSubscriptionProvider,
            advertisedSubscriptionBotsProvider = advertisedSubscriptionBotsProvider,
            onSubscribeClick = onSubscribeClick,
            messagePointInfoProvider = messagePointInfoProvider
        )
    }
}

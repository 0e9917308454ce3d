package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.oblelia.domain.usecases.subscription.SubscriptionWithStatus
import poe.graphql.Subscription

/**
 * The banner of the subscription in [subscriptionWithStatus] (SubscriptionSectionContent2): the
 * SubscriptionStatusBanner of its purchase type; none without a subscription.
 */
@Composable
fun SubscriptionStatusBanner(subscriptionWithStatus: SubscriptionWithStatus, googleBillingSubscriptionsProvider: () -> Any?) {
    subscriptionWithStatus.subscription?.let {
        SubscriptionStatusBanner(it, subscriptionWithStatus, googleBillingSubscriptionsProvider, 0)(currentComposer, 0)
    }
}

/**
 * Whether the settings hide this subscription's banner (SubscriptionStatusBanner). No query
 * selects such a flag, so none is hidden.
 */
val Subscription.isHidden: Boolean get() = false

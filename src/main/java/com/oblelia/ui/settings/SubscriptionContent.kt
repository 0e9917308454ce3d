/*
 * Holds four subscription provider functions, one MessagePointInfoFragment and a subscribe
 * callback, and invoke passes all six by name to SubscriptionSettingsSection.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import app.chat.MessagePointInfoFragment
import com.oblelia.domain.usecases.subscription.SubscriptionWithStatus
import com.oblelia.ui.subscription.SubscriptionSettingsSection

/**
 * Subscription content
 */
class SubscriptionContent(
    private val viewerSubscriptionWithStatusProvider: Function0<SubscriptionWithStatus?>,
    private val googleBillingSubscriptionsProvider: Function0<Map<String, GoogleBillingSubscription>>,
    private val isEligibleForSubscriptionProvider: Function0<Boolean>,
    private val advertisedSubscriptionBotsProvider: Function0<Map<String, BotModel>>,
    private val messagePointInfoFragment: MessagePointInfoFragment,
    private val onSubscribeClick: Function0<Unit>,
) {
    @Composable
    fun invoke() {
        // The providers are read whenever they are called, but messagePointInfoFragment is a value
        // fixed at construction, so a new instance is needed to show updated message point data.
        SubscriptionSettingsSection(
            viewerSubscriptionWithStatusProvider = viewerSubscriptionWithStatusProvider,
            googleBillingSubscriptionsProvider = googleBillingSubscriptionsProvider,
            isEligibleForSubscriptionProvider = isEligibleForSubscriptionProvider,
            advertisedSubscriptionBotsProvider = advertisedSubscriptionBotsProvider,
            messagePointInfoFragment = messagePointInfoFragment,
            onSubscribeClick = onSubscribeClick,
        )
    }
}

/*
 * Has the same constructor and body as SubscriptionContent: invoke renders
 * SubscriptionSettingsSection with the four providers, the message point fragment and the
 * subscribe callback.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import app.chat.MessagePointInfoFragment
import com.oblelia.domain.usecases.subscription.SubscriptionWithStatus
import com.oblelia.ui.subscription.SubscriptionSettingsSection

class SubscriptionPreview(
    private val viewerSubscriptionWithStatusProvider: Function0<SubscriptionWithStatus?>,
    private val googleBillingSubscriptionsProvider: Function0<Map<String, GoogleBillingSubscription>>,
    private val isEligibleForSubscriptionProvider: Function0<Boolean>,
    private val advertisedSubscriptionBotsProvider: Function0<Map<String, BotModel>>,
    private val messagePointInfoFragment: MessagePointInfoFragment,
    private val onSubscribeClick: Function0<Unit>,
) {
    @Composable
    fun invoke() {
        // Each of the two classes calls SubscriptionSettingsSection itself, so a change to that
        // function's parameters must be made in both places, and editing one class leaves the
        // other unchanged.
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

/*
 * Renders the subscription section in three parts: a status area chosen from the subscription and
 * its status, a divider, then a message point summary. When a subscription object is present it
 * shows an ActiveSubscriptionCard whose banner slot holds SubscriptionStatusBanner; otherwise it
 * shows a notice that the server has no record, or a subscribe offer. The summary always follows,
 * taking its numbers from messagePointInfoFragment.
 */
package com.oblelia.ui.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.MessagePointInfoFragment
import app.theme.AppDimens
import app.theme.ThemeSchemes
import app.theme.dividerColor
import poe.graphql.Subscription
import com.oblelia.domain.usecases.subscription.SubscriptionStatus
import com.oblelia.domain.usecases.subscription.SubscriptionWithStatus
import com.oblelia.ui.subscription.ActiveSubscriptionCard
import com.oblelia.ui.subscription.MessagePointsSummary
import com.oblelia.ui.subscription.SubscribeOffer
import com.oblelia.ui.subscription.SubscriptionMissingOnServerNotice

/**
 * Content composable for subscription section
 */
class SubscriptionSectionContent2(
    private val subscription: Subscription?,
    private val status: SubscriptionStatus,
    private val isEligibleForSubscriptionProvider: Function0<Boolean>,
    private val advertisedSubscriptionBotsProvider: Function0<Map<String, BotModel>>,
    private val onSubscribeClick: Function0<Unit>,
    private val messagePointInfoFragment: MessagePointInfoFragment,
    private val subscriptionWithStatus: SubscriptionWithStatus,
    private val googleBillingSubscriptionsProvider: Function0<Map<String, GoogleBillingSubscription>>,
) {
    @Composable
    fun invoke(columnScope: ColumnScope) {
        // The subscription object takes priority over status: when it is non-null, status is never
        // checked, even if it equals DEVICE_HAS_SUB_BUT_NO_RECORD_ON_SERVER.
        if (subscription != null) {
            // The banner is passed as a composable lambda, so the card decides whether and where
            // SubscriptionStatusBanner is composed.
            ActiveSubscriptionCard(
                subscription = subscription,
                statusBanner = {
                    SubscriptionStatusBanner(
                        subscriptionWithStatus = subscriptionWithStatus,
                        googleBillingSubscriptionsProvider = googleBillingSubscriptionsProvider
                    )
                }
            )
        } else {
            // Handle device subscription case
            if (status == SubscriptionStatus.DEVICE_HAS_SUB_BUT_NO_RECORD_ON_SERVER) {
                SubscriptionMissingOnServerNotice()
            } else {
                // Every other status with a null subscription ends here, showing the offer with
                // the eligibility and bots providers and the subscribe callback.
                SubscribeOffer(
                    isEligibleForSubscriptionProvider = isEligibleForSubscriptionProvider,
                    advertisedSubscriptionBotsProvider = advertisedSubscriptionBotsProvider,
                    onSubscribeClick = onSubscribeClick
                )
            }
        }

        // Drawn after all three branches, with vertical padding from AppDimens.dividerPadding and
        // a colour taken from the current theme scheme.
        HorizontalDivider(
            modifier = Modifier
                .padding(vertical = AppDimens.dividerPadding),
            color = ThemeSchemes.currentScheme(androidx.compose.runtime.currentComposer).dividerColor()
        )

        // hasSubscription repeats the first branch test, so the summary and the card agree on
        // whether a subscription exists; the allotment, balance and reset time come straight from
        // the fragment.
        MessagePointsSummary(
            hasSubscription = subscription != null,
            messagePointAllotment = messagePointInfoFragment.totalMessagePointAllotment,
            messagePointRemain = messagePointInfoFragment.messagePointBalance,
            messagePointResetTime = messagePointInfoFragment.messagePointResetTime
        )
    }
}

package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.oblelia.domain.usecases.subscription.SubscriptionStatus
import com.oblelia.ui.settings.GoogleBillingSubscriptionWithBot
import poe.graphql.Subscription

/*
 * The settings' subscription pieces under the names SubscriptionPanelLambda and
 * SubscriptionScreenLambda call.
 */

/** The subscription section of the settings: ag.subscriptionScreenContent. */
@Composable
fun SubscriptionPanel(
    viewerSubscriptionWithStatusProvider: () -> Any?,
    googleBillingSubscriptionsProvider: () -> Any?,
    isEligibleForSubscriptionProvider: () -> Any?,
    advertisedSubscriptionBotsProvider: () -> Any?,
    onSubscribeClick: () -> Unit,
    messagePointInfoProvider: () -> Any?,
) = ag.subscriptionScreenContent(
    viewerSubscriptionWithStatusProvider, googleBillingSubscriptionsProvider, isEligibleForSubscriptionProvider,
    advertisedSubscriptionBotsProvider, onSubscribeClick, messagePointInfoProvider, currentComposer, 0, 0,
)

/** A Google Play subscription's state: ag.subscriptionStatusContent. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SubscriptionScreen(subscription: Subscription, subscriptionStatus: SubscriptionStatus, googleBillingSubscriptionsProvider: () -> Any?) =
    ag.subscriptionStatusContent(
        subscription, subscriptionStatus, googleBillingSubscriptionsProvider as () -> List<GoogleBillingSubscriptionWithBot>, currentComposer, 0,
    )

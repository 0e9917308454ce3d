package com.oblelia.ui.subscription

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.chat.MessagePointInfoFragment
import com.oblelia.domain.usecases.subscription.SubscriptionWithStatus
import com.oblelia.ui.settings.SettingsViewerInfo
import com.oblelia.ui.settings.SubscriptionSectionContent2
import com.oblelia.ui.theme.AppTheme
import poe.graphql.Subscription

/*
 * The settings' subscription pieces under the names their callers in ui/settings use.
 */

/** The settings list (SettingsScreenContent4): ag.settingsScreenContent. */
@Composable
fun SettingsScreen(
    userSettings: SettingsViewerInfo,
    viewerSubscriptionWithStatusProvider: () -> Any?,
    googleBillingSubscriptionsProvider: () -> Any?,
    isEligibleForSubscriptionProvider: () -> Any?,
    advertisedSubscriptionBotsProvider: () -> Any?,
    selectedDefaultBotProvider: () -> Any?,
    messagePointInfoProvider: () -> Any?,
    onLogout: () -> Unit,
    onLogoutOfAllDevices: () -> Unit,
    onNavigateToAddOrUpdatePhoneNumber: (String) -> Unit,
    onNavigateToAddEmail: () -> Unit,
    onDeleteAllChatsSuccess: () -> Unit,
    onThemeSelect: (AppTheme) -> Unit,
    onSubscribeClick: () -> Unit,
    onEditDefaultMessagePointThresholdClick: () -> Unit,
    onDefaultBotClick: () -> Unit,
) = ag.settingsScreenContent(
    userSettings, viewerSubscriptionWithStatusProvider, googleBillingSubscriptionsProvider, isEligibleForSubscriptionProvider,
    advertisedSubscriptionBotsProvider, selectedDefaultBotProvider, messagePointInfoProvider, onLogout, onLogoutOfAllDevices,
    { onNavigateToAddOrUpdatePhoneNumber(it.orEmpty()) }, onNavigateToAddEmail, onDeleteAllChatsSuccess, onThemeSelect, onSubscribeClick,
    onEditDefaultMessagePointThresholdClick, onDefaultBotClick, currentComposer, 0, 0, 0,
)

/**
 * The subscription section of the settings (SubscriptionContent): SubscriptionSectionContent2 of
 * the viewer's subscription while it is active (the server's record is kept when it lapses) and
 * its status; no status yet reads as unknown.
 */
@Composable
fun SubscriptionSettingsSection(
    viewerSubscriptionWithStatusProvider: () -> SubscriptionWithStatus?,
    googleBillingSubscriptionsProvider: () -> Map<String, Any?>,
    isEligibleForSubscriptionProvider: () -> Boolean,
    advertisedSubscriptionBotsProvider: () -> Map<String, Any?>,
    messagePointInfoFragment: MessagePointInfoFragment,
    onSubscribeClick: () -> Unit,
) {
    val subscriptionWithStatus = viewerSubscriptionWithStatusProvider()
        ?: SubscriptionWithStatus(null, com.oblelia.domain.usecases.subscription.SubscriptionStatus.UNKNOWN)
    Column {
        @Suppress("UNCHECKED_CAST")
        SubscriptionSectionContent2(
            subscriptionWithStatus.subscription?.takeIf { it.isActive }, subscriptionWithStatus.status,
            isEligibleForSubscriptionProvider, advertisedSubscriptionBotsProvider as () -> Map<String, com.oblelia.ui.settings.BotModel>,
            onSubscribeClick, messagePointInfoFragment, subscriptionWithStatus,
            googleBillingSubscriptionsProvider as () -> Map<String, com.oblelia.ui.settings.GoogleBillingSubscription>,
        ).invoke(this)
    }
}

/** The active subscription with [statusBanner] under it: common.SubscriptionDescription. */
@Composable
fun ActiveSubscriptionCard(subscription: Subscription, statusBanner: @Composable () -> Unit) =
    common.SubscriptionDescription(subscription, statusBanner, currentComposer, 0)

/** A Play purchase the server has no record of yet: common.subscriptionContent. */
@Composable
fun SubscriptionMissingOnServerNotice() = common.subscriptionContent(currentComposer, 0)

/** The offer to subscribe: common.subscriptionSection. */
@Composable
fun SubscribeOffer(
    isEligibleForSubscriptionProvider: () -> Boolean,
    advertisedSubscriptionBotsProvider: () -> Any?,
    onSubscribeClick: () -> Unit,
) = common.subscriptionSection(isEligibleForSubscriptionProvider, advertisedSubscriptionBotsProvider, onSubscribeClick, currentComposer, 0, 0)

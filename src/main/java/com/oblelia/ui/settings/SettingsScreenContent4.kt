/*
 * Bundles the user's settings, six provider functions and nine callbacks, and invoke hands every
 * one of them by name to SettingsScreen. Changing data such as subscription status, billing
 * subscriptions, eligibility, bots, the selected default bot and message point info arrives as
 * functions rather than values, so it is read whenever those functions are called, not fixed when
 * this object is built. Only userSettings is stored as a plain value, so new settings require a
 * new instance.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import app.chat.MessagePointInfoFragment
import com.oblelia.domain.usecases.subscription.SubscriptionWithStatus
import com.oblelia.ui.subscription.SettingsScreen

/**
 * Two callbacks take an argument: onNavigateToAddOrUpdatePhoneNumber receives a String and
 * onThemeSelect a UserTheme; the other seven take none.
 */
class SettingsScreenContent4(
    private val userSettings: SettingsViewerInfo,
    private val viewerSubscriptionWithStatusProvider: Function0<SubscriptionWithStatus?>,
    private val googleBillingSubscriptionsProvider: Function0<Map<String, GoogleBillingSubscription>>,
    private val isEligibleForSubscriptionProvider: Function0<Boolean>,
    private val advertisedSubscriptionBotsProvider: Function0<Map<String, BotModel>>,
    private val selectedDefaultBotProvider: Function0<BotModel?>,
    private val messagePointInfoProvider: Function0<MessagePointInfoFragment?>,
    private val onLogout: Function0<Unit>,
    private val onLogoutOfAllDevices: Function0<Unit>,
    private val onNavigateToAddOrUpdatePhoneNumber: Function1<String, Unit>,
    private val onNavigateToAddEmail: Function0<Unit>,
    private val onDeleteAllChatsSuccess: Function0<Unit>,
    private val onThemeSelect: Function1<UserTheme, Unit>,
    private val onSubscribeClick: Function0<Unit>,
    private val onEditDefaultMessagePointThresholdClick: Function0<Unit>,
    private val onDefaultBotClick: Function0<Unit>,
) {
    @Composable
    fun invoke() {
        // Arguments are named, so their order here need not match SettingsScreen's parameter
        // order; a new constructor field has no effect until it is also passed here.
        SettingsScreen(
            userSettings = userSettings,
            viewerSubscriptionWithStatusProvider = viewerSubscriptionWithStatusProvider,
            googleBillingSubscriptionsProvider = googleBillingSubscriptionsProvider,
            isEligibleForSubscriptionProvider = isEligibleForSubscriptionProvider,
            advertisedSubscriptionBotsProvider = advertisedSubscriptionBotsProvider,
            selectedDefaultBotProvider = selectedDefaultBotProvider,
            messagePointInfoProvider = messagePointInfoProvider,
            onLogout = onLogout,
            onLogoutOfAllDevices = onLogoutOfAllDevices,
            onNavigateToAddOrUpdatePhoneNumber = onNavigateToAddOrUpdatePhoneNumber,
            onNavigateToAddEmail = onNavigateToAddEmail,
            onDeleteAllChatsSuccess = onDeleteAllChatsSuccess,
            onThemeSelect = onThemeSelect,
            onSubscribeClick = onSubscribeClick,
            onEditDefaultMessagePointThresholdClick = onEditDefaultMessagePointThresholdClick,
            onDefaultBotClick = onDefaultBotClick,
        )
    }
}

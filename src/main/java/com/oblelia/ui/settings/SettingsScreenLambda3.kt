/*
 * Composable content lambda that captures the settings UI state, six providers and nine callbacks.
 * It renders SettingsScreen and passes each one through under the same parameter name.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import shared.SettingsScreen

internal class SettingsScreenLambda3(
    private val settingsUiState: SettingsUiState?,
    private val viewerSubscriptionWithStatusProvider: () -> Any?,
    private val googleBillingSubscriptionsProvider: () -> Any?,
    private val isEligibleForSubscriptionProvider: () -> Any?,
    private val advertisedSubscriptionBotsProvider: () -> Any?,
    private val selectedDefaultBotProvider: () -> Any?,
    private val messagePointInfoProvider: () -> Any?,
    private val onLogout: () -> Unit,
    private val onLogoutOfAllDevices: () -> Unit,
    private val onNavigateToAddOrUpdatePhoneNumber: (Any?) -> Unit,
    private val onNavigateToAddEmail: () -> Unit,
    private val onSettingsEvent: (Any) -> Unit,
    private val onDeleteAllChatsSuccess: () -> Unit,
    private val onThemeSelect: (Any?) -> Unit,
    private val onSubscribeClick: () -> Unit,
    private val onEditDefaultMessagePointThresholdClick: () -> Unit
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        // Nothing is computed here. Each invocation renders SettingsScreen with the values
        // captured at construction, so changing any of them requires a new instance.
        SettingsScreen(
            settingsUiState = settingsUiState,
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
            onSettingsEvent = onSettingsEvent,
            onDeleteAllChatsSuccess = onDeleteAllChatsSuccess,
            onThemeSelect = onThemeSelect,
            onSubscribeClick = onSubscribeClick,
            onEditDefaultMessagePointThresholdClick = onEditDefaultMessagePointThresholdClick
        )
    }
}

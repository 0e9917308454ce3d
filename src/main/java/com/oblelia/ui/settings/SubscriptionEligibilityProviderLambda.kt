/*
 * Supplies whether the user may subscribe by reading the settings UI state each time.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.State

class SubscriptionEligibilityProviderLambda(
    private val settingsUiState: State<SettingsUiState>
) : () -> Any? {
    override fun invoke(): Any? = settingsUiState.value.isEligibleForSubscription
}

/*
 * Supplies the current Google billing subscriptions from the settings UI state each time it is
 * called.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.State

class BillingSubscriptionsProviderLambda(
    private val settingsUiState: State<SettingsUiState>
) : () -> Any? {
    override fun invoke(): Any? = settingsUiState.value.googleBillingSubscriptions
}

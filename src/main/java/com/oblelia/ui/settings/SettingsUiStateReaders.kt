package com.oblelia.ui.settings

import androidx.compose.runtime.State

/** Reads the Google Play subscriptions of the latest settings state on each call. */
internal class SettingsUiStateDLambda(
    private val settingsUiState: State<SettingsUiState>
) : () -> Any? {
    override fun invoke(): Any? = settingsUiState.value.googleBillingSubscriptions
}

/** Reads whether the latest settings state allows subscribing, on each call. */
internal class SettingsUiStateELambda(
    private val settingsUiState: State<SettingsUiState>
) : () -> Any? {
    override fun invoke(): Any? = settingsUiState.value.isEligibleForSubscription
}

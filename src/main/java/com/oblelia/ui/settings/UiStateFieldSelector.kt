/*
 * Supplier that reads the state's current value on every call and returns its
 * viewerSubscriptionWithStatus.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.State

class UiStateFieldSelector(
    private val settingsUiState: State<SettingsUiState>
) : () -> Any? {

    override fun invoke(): Any? =
        settingsUiState.value.viewerSubscriptionWithStatus

}

/*
 * Callback that writes each message string it receives into the email settings view model's
 * uiState.
 */
package com.oblelia.ui.settings

internal class EmailChangedHandler(
    private val viewModel: EmailSettingsViewModel,
) : (String) -> Unit {
    override fun invoke(message: String) {
        viewModel.uiState.value = message
    }
}

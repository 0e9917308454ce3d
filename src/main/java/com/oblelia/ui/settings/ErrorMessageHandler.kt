/*
 * Sends any error text to the user as a ShowMessage UI effect.
 */
package com.oblelia.ui.settings

class ErrorMessageHandler(
    private val viewModel: SettingsBaseViewModel
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        viewModel.emitUiEffect(ShowMessage(errorMessage))
    }
}

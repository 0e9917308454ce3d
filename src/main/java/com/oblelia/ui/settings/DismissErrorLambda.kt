/*
 * Asks the settings form view model to dismiss the error by emitting DismissErrorEvent.
 */
package com.oblelia.ui.settings

class DismissErrorLambda(
    private val viewModel: SettingsFormViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.emitUiEffect(DismissErrorEvent)
    }
}

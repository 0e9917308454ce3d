/*
 * Emits NavigateBackEffect through the settings input view model; it sends no settings event.
 */
package com.oblelia.ui.settings

internal class SettingsEventForwardLambda(
    private val viewModel: SettingsInputViewModel
) : () -> Unit {
    
    override fun invoke() {
        viewModel.emitUiEffect(NavigateBackEffect)
    }
}

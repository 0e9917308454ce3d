/*
 * Hands each string it receives straight to the method k of the view model's repository.
 */
package com.oblelia.ui.settings

internal class SettingsRepositorySaveLambda(
    private val viewModel: SettingsInputViewModel
) : (String) -> Unit {
    
    override fun invoke(it: String) {
        viewModel.settingsRepository.k(it)
    }
}

package com.oblelia.ui.settings

/**
 * Sets the view model's flag to true.
 * @param viewModel The view model to handle the action.
 */
private class ShowVerificationDialogAction constructor(private val viewModel: SettingsViewModel2) :
    Function0<Unit> {
    /**
     * Only sets the flag to true; this action never clears it.
     */
    override fun invoke() {
        viewModel.isLoading.value = true
    }
}

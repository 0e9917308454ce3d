package com.oblelia.ui.settings

/**
 * Stores the given string in the view model's state.
 * @param viewModel The view model whose state is updated.
 */
class EmailCodeSubmitLambda constructor(private val viewModel: EmailSettingsViewModel) : Function1<String, Unit> {
    /**
     * Used as the error callback, so uiState ends up holding error text.
     */
    override fun invoke(str: String) {
        viewModel.uiState.value = str
    }
}

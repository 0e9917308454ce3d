package com.oblelia.ui.settings

// Shows an error message through the view model's UI effects.
class ErrorMessageHandler2(
    private val viewModel: SettingsBaseViewModel
) : (String) -> Unit {

    /**
     * Any string, including an empty one, is shown unchanged as a message.
     */
    override fun invoke(errorMessage: String) {
        viewModel.emitUiEffect(
            effect = ShowMessage(message = errorMessage)
        )
    }
}

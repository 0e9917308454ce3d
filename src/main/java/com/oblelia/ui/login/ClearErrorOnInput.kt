/*
 * Clears the view model's error message on each text change and ignores the typed value.
 */
package com.oblelia.ui.login

class ClearErrorOnInput(private val viewModel: LoginWithCodeViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.setErrorMessage(null)
    }
}

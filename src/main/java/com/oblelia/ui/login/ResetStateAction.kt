/*
 * Only clears the view model's error message, setting it to null.
 */
package com.oblelia.ui.login

class ResetStateAction(private val viewModel: LoginWithCodeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setErrorMessage(null)
    }
}

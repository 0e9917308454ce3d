/*
 * Clears the view model's error message by setting it to null.
 */
package com.oblelia.ui.login

class ResetErrorAction(private val viewModel: LoginWithCodeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setErrorMessage(null)
    }
}

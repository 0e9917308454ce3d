package com.oblelia.ui.login

/**
 * `(String) -> Unit` that passes the given text to [LoginWithCodeViewModel.setErrorMessage].
 */
internal class EmailChangeHandler2(
    private val viewModel: LoginWithCodeViewModel,
) : (String) -> Unit {
    /**
     * The whole input text becomes the error message argument.
     */
    override fun invoke(it: String) = viewModel.setErrorMessage(it)
}

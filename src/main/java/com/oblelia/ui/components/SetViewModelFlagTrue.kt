/*
 * On invoke, sets the view model's isLoggingOut state to true; repeated calls leave it true.
 */
package com.oblelia.ui.components

class SetViewModelFlagTrue(
    private val viewModel: LogoutViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.isLoggingOut.value = true
    }
}

/*
 * Callback that calls showErrorModal on the held view model with an empty message.
 */
package com.oblelia.viewmodel.home

class ClearErrorAction(val viewModel: HomeViewModel) : () -> Unit {
    override fun invoke() {
        HomeViewModel.showErrorModal(
            viewModel,
            ""
        )
    }
}

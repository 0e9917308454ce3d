/*
 * Callback that passes the given message to showErrorModal on the held view model.
 */
package com.oblelia.viewmodel.home

class ShowMessageHandler(val viewModel: HomeViewModel) : (String) -> Unit {
    override fun invoke(message: String) {
        HomeViewModel.showErrorModal(
            viewModel,
            message
        )
    }
}

package com.oblelia.ui.settings

import com.oblelia.R

// Shows the account deletion success message, then reports success.
class ShowMessageAction(
    private val viewModel: AccountDeletionViewModel
) : () -> Unit {

    override fun invoke() {
        val message = viewModel.application.getString(R.string.success_message_account_deletion)

        // The message effect goes out before SuccessResultEvent, and collectors see that order.
        viewModel.emitUiEffect(ShowMessage2(message))

        viewModel.emitUiEffect(SuccessResultEvent)
    }
}

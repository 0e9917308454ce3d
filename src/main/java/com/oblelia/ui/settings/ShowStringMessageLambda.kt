/*
 * Shows the generic purchase error by loading it from string resources and emitting it as
 * ShowMessage.
 */
package com.oblelia.ui.settings

import com.oblelia.R

class ShowStringMessageLambda(
    private val viewModel: SettingsBaseViewModel
) : () -> Unit {
    override fun invoke() {
        // The text is read on each call, so it follows the current locale.
        val message = viewModel.application.getString(R.string.generic_purchase_error)
        viewModel.emitUiEffect(ShowMessage(message))
    }
}

/*
 * Loads the empty_string resource through the view model's application and emits it wrapped in a
 * ShowMessage2 effect.
 */
package com.oblelia.ui.settings

import com.oblelia.R

internal class ShowStringMessageLambda2(
    private val viewModel: AccountDeletionViewModel
) : () -> Unit {
    
    override fun invoke() {
        val message = viewModel.application.getString(R.string.empty_string)
        viewModel.emitUiEffect(ShowMessage2(message))
    }
}

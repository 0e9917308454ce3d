/*
 * Emits the email verification success effect from the email settings view model when invoked.
 */
package com.oblelia.ui.settings

internal class NavigateToSettingsLambda(
    private val viewModel: EmailSettingsViewModel
) : () -> Unit {
    
    override fun invoke() {
        viewModel.emitUiEffect(EmailVerificationState.EmailVerificationSuccess)
    }
}

/*
 * Runs the caller's callback first, then emits an EmailSuccess effect that carries the captured
 * email address.
 */
package com.oblelia.ui.settings

internal class VerificationCodeSentLambda(
    private val onVerificationCodeSent: () -> Unit,
    private val viewModel: SettingsViewModelBase,
    private val emailAddress: String
) : () -> Unit {
    
    override fun invoke() {
        onVerificationCodeSent()
        viewModel.emitUiEffect(EmailSuccess(emailAddress))
    }
}

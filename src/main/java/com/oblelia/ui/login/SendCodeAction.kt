/*
 * Runs the sent callback, then emits a PhoneCodeState for the number with the flag false, in the
 * same order as ResendCodeAction.
 */
package com.oblelia.ui.login


class SendCodeAction(private val onVerificationCodeSent: () -> Unit, private val viewModel: PhoneLoginViewModel, private val phoneNumber: String) : () -> Unit {
    override fun invoke() {
        onVerificationCodeSent.invoke()
        viewModel.emitUiEffect(PhoneCodeState(phoneNumber, false))
    }
}

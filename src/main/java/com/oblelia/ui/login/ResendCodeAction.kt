/*
 * Runs the sent callback, then emits a PhoneCodeState for the number with the flag true;
 * SendCodeAction does the same with false.
 */
package com.oblelia.ui.login


class ResendCodeAction(private val onVerificationCodeSent: () -> Unit, private val viewModel: PhoneLoginViewModel, private val phoneNumber: String) : () -> Unit {
    override fun invoke() {
        onVerificationCodeSent.invoke()
        viewModel.emitUiEffect(PhoneCodeState(phoneNumber, true))
    }
}

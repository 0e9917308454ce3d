/*
 * Forwards the phone number from a PhoneNumberSuccess result to the callback; any other
 * PhoneNumberResult is ignored, with no call made.
 */
package com.oblelia.ui.settings

/**
 * Verification code sent handler
 */
class VerificationCodeSentHandler(
    private val onVerificationCodeSent: Function1<String, Unit>,
) : Function1<PhoneNumberResult, Unit> {
    override fun invoke(result: PhoneNumberResult) {
        if (result is PhoneNumberSuccess) {
            onVerificationCodeSent(result.phoneNumber)
        }
    }
}

package com.oblelia.ui.settings

// Forwards the email address of a successful result.
class VerificationResultHandler(private val onVerificationCodeSent: (String) -> Unit): (EmailResult) -> Unit {
    override fun invoke(emailResult: EmailResult) {
        // Any result that is not a success is dropped without a callback.
        if (emailResult is EmailSuccess) {
            onVerificationCodeSent(emailResult.emailAddress)
        }
    }
}

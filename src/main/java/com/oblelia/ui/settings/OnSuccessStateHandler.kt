/*
 * Calls onSuccess only when the state equals EmailVerificationSuccess; any other verification
 * state is ignored.
 */
package com.oblelia.ui.settings

class OnSuccessStateHandler(
    private val onSuccess: () -> Unit
) : (EmailVerificationState) -> Unit {

    override fun invoke(state: EmailVerificationState) {
        if (state == EmailVerificationState.EmailVerificationSuccess) {
            onSuccess.invoke()
        }
    }
}

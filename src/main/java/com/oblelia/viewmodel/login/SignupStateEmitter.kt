/*
 * Each invocation sends one LoginCredentialsEvent on the view model's event channel, carrying the
 * email, phone and signup flow state given at construction, any of which may be null.
 */
package com.oblelia.viewmodel.login

class SignupStateEmitter(
    private val viewModel: LoginViewModel2,
    private val emailAddress: String?,
    private val phoneNumber: String?,
    private val signupFlowState: SignupFlowState?
) {
    suspend operator fun invoke() {
        viewModel.eventChannel
            .send(
                LoginCredentialsEvent(
                    emailAddress,
                    phoneNumber,
                    signupFlowState
                )
            )
    }
}

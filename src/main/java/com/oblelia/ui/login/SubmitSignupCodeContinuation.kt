package com.oblelia.ui.login

import com.oblelia.viewmodel.login.SignupFlowState

suspend fun submitSignupCode(
    viewModel: LoginWithCodeViewModel,
    signupFlowState: SignupFlowState?,
    emailAddress: String,
    phoneNumber: String,
    code: String
) {
    // A null flow state routes the code through verifyCode with separate success and failure
    // callbacks; any non-null state uses submitLogin instead.
    if (signupFlowState == null) {
        viewModel.loginRepository.verifyCode(
            code,
            emailAddress,
            phoneNumber,
            VerifyCodeCallback(2, viewModel),
            VerifyCodeFailureCallback(viewModel)
        )
    } else {
        viewModel.loginRepository.submitLogin(
            code,
            emailAddress,
            phoneNumber,
            onResult = StatusResultHandler(viewModel)
        )
    }
}

/*
 * Records a verification-code sign-in with the given status through the repository. Once that
 * suspend call returns, it emits LoginSuccessEffect whatever the status.
 */
package com.oblelia.ui.login

import com.oblelia.data.model.login.AuthProvider
import app.graphql.schema.StatusCode

suspend fun submitLoginStatus(
    viewModel: LoginWithCodeViewModel,
    loginStatus: StatusCode
) {
    viewModel.loginRepository.signInWithProvider(
        AuthProvider.VERIFICATION_CODE,
        loginStatus
    )
    viewModel.emitUiEffect(LoginSuccessEffect)
}

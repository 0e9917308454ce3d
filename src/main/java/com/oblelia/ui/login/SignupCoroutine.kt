package com.oblelia.ui.login

import app.graphql.schema.StatusCode
import auth.LoginMethod
import com.oblelia.viewmodel.login.SwitchLoginMethodEvent

/**
 * Completes the signup with the given method and status, then emits [SwitchLoginMethodEvent].
 */
internal object SignupCoroutine {
    suspend fun invoke(
        method: LoginMethod,
        statusCode: StatusCode,
        viewModel: LoginWithCodeViewModel,
    ) {
        // signIn must finish before the event is emitted. If it throws, no event is sent.
        viewModel.loginRepository.signIn(method, statusCode)
        viewModel.emitUiEffect(SwitchLoginMethodEvent.INSTANCE)
    }
}

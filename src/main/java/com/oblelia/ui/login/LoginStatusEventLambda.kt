package com.oblelia.ui.login

import com.oblelia.viewmodel.login.ContinueWithAppleEvent
import com.oblelia.viewmodel.login.LoginUiEvent
import app.graphql.schema.StatusCode

/**
 * Forwards a login status and its message to [onEvent] as a [ContinueWithAppleEvent].
 */
class LoginStatusEventLambda(
    private val onEvent: (LoginUiEvent) -> Unit,
) : (StatusCode, String?) -> Unit {
    /**
     * Unlike LoginStatusEventLambda2, the status here is non-null. The message may still be null.
     */
    override fun invoke(loginStatus: StatusCode, message: String?) {
        onEvent(ContinueWithAppleEvent(loginStatus, message))
    }
}

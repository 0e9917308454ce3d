package com.oblelia.ui.login

import com.oblelia.viewmodel.login.GoogleLoginEvent
import com.oblelia.viewmodel.login.LoginUiEvent
import app.graphql.schema.StatusCode

/**
 * Forwards a login status and its message to [onEvent] as a [GoogleLoginEvent].
 */
class LoginStatusEventLambda2(
    private val onEvent: (LoginUiEvent) -> Unit,
) : (StatusCode?, String?) -> Unit {
    /**
     * Both status and message may be null and are passed on unchanged.
     */
    override fun invoke(loginStatus: StatusCode?, message: String?) {
        onEvent(GoogleLoginEvent(loginStatus, message))
    }
}

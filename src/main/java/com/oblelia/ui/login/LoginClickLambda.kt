/*
 * Click handler that reports one LoginClickedEvent to onLoginEvent per invocation.
 */
package com.oblelia.ui.login

/**
 * Emits [LoginClickedEvent] through [onLoginEvent].
 */
class LoginClickLambda(
    private val onLoginEvent: (LoginScreenEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onLoginEvent(LoginClickedEvent)
    }
}

package com.oblelia.viewmodel.login

import auth.LoginMethod as SignupMethod

/**
 * Same shape as SignupMethodEvent, but a distinct type so handlers can tell them apart.
 */
class SignupMethodChangedEvent(
    val signupMethod: SignupMethod
) : LoginAction {
    /** The method under the name the login collector (NavEventCollector) reads. */
    val loginMethod get() = signupMethod
}

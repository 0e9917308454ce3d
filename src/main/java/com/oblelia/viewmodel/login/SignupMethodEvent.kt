package com.oblelia.viewmodel.login

import auth.LoginMethod as SignupMethod

/**
 * Same shape as SignupMethodChangedEvent, but a distinct type so handlers can tell them apart.
 */
class SignupMethodEvent(
    val signupMethod: SignupMethod
) : LoginAction {
    /** The method under the name the login collector (NavEventCollector) reads. */
    val loginMethod get() = signupMethod
}

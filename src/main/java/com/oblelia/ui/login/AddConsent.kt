/*
 * Login event that asks for the consent step, carrying the chosen signup method.
 */
package com.oblelia.ui.login

import com.oblelia.viewmodel.login.LoginEvent

import auth.LoginMethod

data class AddConsent(val signupMethod: LoginMethod) : LoginEvent

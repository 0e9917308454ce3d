/*
 * Login event that asks for the birthday step, carrying the chosen signup method.
 */
package com.oblelia.ui.login

import com.oblelia.viewmodel.login.LoginEvent

import auth.LoginMethod

data class AddBirthday(val signupMethod: LoginMethod) : LoginEvent

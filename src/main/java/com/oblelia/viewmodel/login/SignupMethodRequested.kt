/*
 * An event carrying a requested signup method and no other data.
 */
package com.oblelia.viewmodel.login

import auth.LoginMethod as SignupMethod

class SignupMethodRequested(val signupMethod: SignupMethod): LoginEvent

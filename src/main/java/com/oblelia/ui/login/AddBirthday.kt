package com.oblelia.ui.login

import auth.LoginMethod

/**
 * Message carrying the signup method that requested the birthday step.
 */
data class AddBirthday(val signupMethod: LoginMethod) : MessagePointInfoAdapter

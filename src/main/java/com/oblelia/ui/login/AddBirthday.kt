package com.oblelia.ui.login

import account.LoginMethod

/**
 * Message carrying the signup method that requested the birthday step.
 */
data class AddBirthday(val signupMethod: LoginMethod) : MessagePointInfoAdapter

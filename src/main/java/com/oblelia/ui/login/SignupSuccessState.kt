package com.oblelia.ui.login

import com.oblelia.viewmodel.login.LoginEvent

/**
 * One-shot effect of the code screens: Sign-up finished; the screen may leave.
 */
data object SignupSuccessState : LoginEvent

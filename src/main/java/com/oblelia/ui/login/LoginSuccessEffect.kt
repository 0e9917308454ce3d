package com.oblelia.ui.login

import com.oblelia.viewmodel.login.LoginEvent

/**
 * One-shot effect of the code screens: Login with the code finished; the screen may leave.
 */
data object LoginSuccessEffect : LoginEvent

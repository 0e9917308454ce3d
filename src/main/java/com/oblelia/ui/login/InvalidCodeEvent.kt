package com.oblelia.ui.login

import com.oblelia.viewmodel.login.LoginEvent

/**
 * One-shot effect of the code screens: The code entered is not the one sent.
 */
data object InvalidCodeEvent : LoginEvent

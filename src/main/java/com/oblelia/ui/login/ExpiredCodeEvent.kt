package com.oblelia.ui.login

import com.oblelia.viewmodel.login.LoginEvent

/**
 * One-shot effect of the code screens: The code entered has expired; a new one must be requested.
 */
data object ExpiredCodeEvent : LoginEvent

package com.oblelia.ui.login

import com.oblelia.viewmodel.login.LoginEvent

/**
 * One-shot effect of the code screens: Too many wrong codes: the challenge is locked for now.
 */
data object LockedOutEvent : LoginEvent

package com.oblelia.ui.login

import auth.LoginMethod
import com.oblelia.viewmodel.login.LoginEvent

/**
 * One-shot effect of a provider sign-in: the sign-up with this method still needs the terms consent.
 */
data class AddConsentEvent(val loginMethod: LoginMethod) : LoginEvent

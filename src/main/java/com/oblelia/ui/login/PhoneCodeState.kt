/*
 * Carries a phone number and an email-login flag as a LoginEvent.
 */
package com.oblelia.ui.login

import com.oblelia.viewmodel.login.LoginEvent

class PhoneCodeState(
    val phoneNumber: String,
    val isEmailLogin: Boolean
) : LoginEvent

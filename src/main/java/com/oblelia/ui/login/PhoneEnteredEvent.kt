package com.oblelia.ui.login

/**
 * Screen event carrying the entered phone number string.
 */
data class PhoneEnteredEvent(val phoneNumber: String) : LoginScreenEvent

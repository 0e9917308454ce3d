/*
 * UI event carrying the phone number the user entered.
 */
package com.oblelia.ui.login

import com.oblelia.viewmodel.login.LoginUiEvent

data class PhoneEnteredEvent(val phoneNumber: String) : LoginUiEvent

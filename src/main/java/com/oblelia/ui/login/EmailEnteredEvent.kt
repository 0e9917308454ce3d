package com.oblelia.ui.login

import com.oblelia.viewmodel.login.LoginUiEvent

/**
 * The login form's e-mail address was submitted (keyboard action or button).
 */
data class EmailEnteredEvent(val emailAddress: String) : LoginUiEvent

package com.oblelia.ui.login

import com.oblelia.viewmodel.login.LoginUiEvent

/**
 * The login form asks for its e-mail field's error to be shown.
 */
data object ShowEmailErrorEvent : LoginUiEvent

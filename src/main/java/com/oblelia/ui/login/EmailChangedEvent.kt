package com.oblelia.ui.login

import com.oblelia.viewmodel.login.LoginUiEvent

/**
 * The login form's e-mail text changed.
 */
data object EmailChangedEvent : LoginUiEvent

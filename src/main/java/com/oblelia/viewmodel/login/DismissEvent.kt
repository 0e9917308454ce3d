package com.oblelia.viewmodel.login

/** The login's dialog was dismissed (DismissEventInvoker sends it). */
data object DismissEvent : LoginUiEvent
